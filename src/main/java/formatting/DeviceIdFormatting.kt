package formatting

import android.os.Build
import app.device.DeviceDto

/**
 * This device, known by [deviceId], as the sign-in requests carry it.
 */
fun formatDeviceId(deviceId: String): DeviceDto = DeviceDto(
    fingerprint = deviceId,
    deviceName = "${Build.MANUFACTURER} ${Build.MODEL}",
    deviceType = "phone",
    clientType = "android",
)

/** Formats a sign-in provider's user id into the remote identifier the backend expects. */
typealias RemoteIdFormatter = api.zenith.TextFormatter
