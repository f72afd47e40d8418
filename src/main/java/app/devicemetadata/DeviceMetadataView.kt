package app.devicemetadata

/**
 * App, device and user details attached to support requests: the support email and query string
 * read the first group, the support desk ticket fields and tags the second. Unknown values stay
 * empty.
 */
data class DeviceMetadataView(
    val appName: String = "",
    val platform: String = "",
    val device: String = "",
    val os: String = "",
    val appVersion: String = "",
    val codeVersion: String = "",
    val networkType: String = "",
    val userId: String = "",
    val remoteIdentifier: String = "",
    val authOptions: List<String> = emptyList(),
    val batteryLevel: String = "",
    val totalSpace: String = "",
    val freeSpace: String = "",
    val countryCode: String = "",
    val language: String = "",
    val appVersionName: String = "",
    val appVersionCode: String = "",
    val deviceModel: String = "",
    val deviceName: String = "",
    val deviceOs: String = "",
    val buildFlavour: String = "",
    val devicePlatform: String = "",
    val coreVersion: String = "",
    val dmaCode: String = "",
    val userName: String? = null,
    val userEmail: String = "",
    val userApiId: String? = null,
    val resolution: String = "",
    val locale: String = "",
    val skuProvider: String = "",
    val publisherId: String = "",
    val bax: String = "",
    val additionalTags: List<String> = emptyList(),
)
