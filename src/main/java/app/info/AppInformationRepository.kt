/*
 * Declares string getters for app, device, storage, network and locale details; each
 * implementation chooses the formats, and callers receive every value as text.
 */
package app.info

/**
 * App and system details, as reported to support and to the backend.
 */
interface AppInformationRepository {
    fun getAppName(): String
    fun getPlatform(): String
    fun getDeviceInformation(): String
    fun getAppVersion(): String
    fun getAndroidVersion(): String
    fun getDeviceModel(): String
    fun getBatteryLevel(): String
    fun getFreeSpace(): String
    fun getTotalSpace(): String
    fun getNetworkType(): String
    fun getLanguage(): String
    fun getCountryCode(): String
    fun getCoreVersion(): String
}
