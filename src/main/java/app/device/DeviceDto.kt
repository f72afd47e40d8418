package app.device

import com.google.gson.annotations.SerializedName

/**
 * Device details sent with Zenith login and email verification requests.
 */
data class DeviceDto(
    @SerializedName("fingerprint")
    val fingerprint: String,
    @SerializedName("device_name")
    val deviceName: String,
    @SerializedName("device_type")
    val deviceType: String,
    @SerializedName("client_type")
    val clientType: String
)
