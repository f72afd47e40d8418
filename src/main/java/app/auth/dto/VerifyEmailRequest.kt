/*
 * Gson request body pairing an email verification code with the sending device's details.
 */
package app.auth.dto

import app.device.DeviceDto
import com.google.gson.annotations.SerializedName

data class VerifyEmailRequestDto(
    @SerializedName("verification_code")
    val verificationCode: String,

    @SerializedName("device")
    val device: DeviceDto,
)
