package app.model

/**
 * Only the country and region have defaults; every other field must be supplied explicitly.
 */
data class CydenexInfo(
    val cydenexId: Int,
    val projectId: Int,
    val type: Int,
    val name: String,
    val internalName: String,
    val catalogId: Int,
    val currencyCode: String,
    val localeCode: String,
    val languageCode: String,
    val countryCode: String = "",
    val regionId: String? = null
) {
    /**
     * The newsstand's country, whose currency its prices use.
     */
    val country: String get() = countryCode
}
