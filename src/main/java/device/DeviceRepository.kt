/*
 * Describes this device for the backend. A random id is made on first use and kept in
 * SharedPreferences. The device property gathers that id, a display name, a phone or tablet type
 * and the fixed client type into a new DeviceDto on each read. deviceInfo returns the same value.
 */
package device

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import app.device.DeviceDto
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This device as the backend sees it: a random id made once per installation and kept in the
 * preferences (the fingerprint), its name, whether it is a phone or a tablet, and the client type.
 */
@Singleton
class DeviceRepository @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
) {

    /**
     * The first call saves a random UUID with apply, which writes in the background, and later
     * calls read it back. The id therefore lasts until the app's preferences are cleared.
     */
    fun getDeviceId(): String =
        sharedPreferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { id ->
                sharedPreferences.edit().putString(KEY_DEVICE_ID, id).apply()
            }

    /**
     * Built on every read, so a renamed device is reported with its new name.
     */
    val device: DeviceDto
        get() = DeviceDto(
            fingerprint = getDeviceId(),
            deviceName = deviceName(),
            deviceType = deviceType(),
            clientType = CLIENT_TYPE,
        )

    /**
     * deviceInfo gives the same result as device, so it also builds a new DeviceDto on each read.
     */
    val deviceInfo: DeviceDto
        get() = device

    /**
     * DEVICE_NAME can be absent or blank. In that case the manufacturer and model are joined with
     * a space.
     */
    private fun deviceName(): String =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
            ?.takeIf { it.isNotBlank() }
            ?: "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * smallestScreenWidthDp does not change with rotation. For example, 411 gives phone, and 600
     * or 800 give tablet.
     */
    private fun deviceType(): String =
        if (context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP) TYPE_TABLET else TYPE_PHONE

    companion object {
        private const val KEY_DEVICE_ID = "device_repository_device_id"
        private const val CLIENT_TYPE = "android"
        private const val TYPE_PHONE = "phone"
        private const val TYPE_TABLET = "tablet"
        private const val TABLET_MIN_WIDTH_DP = 600
    }
}
