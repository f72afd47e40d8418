/*
 * Gson fills this response from the JSON keys id, max_devices and enabled; only enabled and
 * maxDevices have getters.
 */
package device.response

import com.google.gson.annotations.SerializedName

data class DeviceLimitConfigurationResponse(
    @SerializedName("id")
    private var id: Int,
    @SerializedName("max_devices")
    private var maxDevices: Int,
    @SerializedName("enabled")
    private var enabled: Boolean
) {
    fun getEnabled(): Boolean {
        return enabled
    }

    fun getMaxDevices(): Int {
        return maxDevices
    }
}
