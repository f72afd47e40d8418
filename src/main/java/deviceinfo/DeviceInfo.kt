/*
 * Carries the four device fields under snake_case JSON keys for Gson. from copies them one to one
 * from a DeviceDto, such as the one DeviceRepository.device builds.
 */
package deviceinfo

import app.device.DeviceDto
import com.google.gson.annotations.SerializedName

/**
 * The device as the identity service receives it with a token renewal or in a tracking token.
 */
data class DeviceInfo(
    @SerializedName("fingerprint") val fingerprint: String,
    @SerializedName("device_name") val deviceName: String,
    @SerializedName("device_type") val deviceType: String,
    @SerializedName("client_type") val clientType: String,
) {
    companion object {
        fun from(device: DeviceDto): DeviceInfo =
            DeviceInfo(device.fingerprint, device.deviceName, device.deviceType, device.clientType)
    }
}
