package app.device.model

import com.google.gson.annotations.SerializedName

/**
 * The device a login request is made from, nested under the request's device key.
 */
data class Device(
    @SerializedName("fingerprint")
    val fingerprint: String,
    @SerializedName("device_name")
    val deviceName: String,
    @SerializedName("device_type")
    val deviceType: String,
    @SerializedName("client_type")
    val clientType: String
)
