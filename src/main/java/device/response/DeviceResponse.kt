/*
 * Gson fills this device record from snake_case JSON keys into private fields, and getters expose
 * only client type, name, fingerprint and last login.
 */
package device.response

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * userId and projectId are deserialized but no getter here reads them.
 */
data class DeviceResponse(
    @SerializedName("fingerprint")
    private var fingerprint: String,
    @SerializedName("user_id")
    private var userId: Long,
    @SerializedName("project_id")
    private var projectId: Int,
    @SerializedName("last_login")
    private var lastLogin: Date,
    @SerializedName("device_name")
    private var deviceName: String,
    @SerializedName("device_type")
    private var deviceType: String,
    @SerializedName("client_type")
    private var clientType: String
) {
    fun getClientType(): String {
        return clientType
    }

    fun getDeviceName(): String {
        return deviceName
    }

    fun getFingerprint(): String {
        return fingerprint
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this response.
     */
    fun getLastLogin(): Date {
        return lastLogin
    }
}
