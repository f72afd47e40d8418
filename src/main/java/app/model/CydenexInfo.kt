package app.model

/**
 * No defaults exist, so every field must be supplied explicitly.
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
    val languageCode: String
)
