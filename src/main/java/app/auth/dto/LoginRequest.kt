/*
 * Gson login request body that sends the credentials together with a nested DeviceDto under the
 * device key.
 */
package app.auth.dto

import app.device.DeviceDto
import com.google.gson.annotations.SerializedName

data class LoginRequestDto(
    @SerializedName("application_id")
    val applicationId: Int,

    @SerializedName("email")
    val email: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("device")
    val device: DeviceDto,

    )
