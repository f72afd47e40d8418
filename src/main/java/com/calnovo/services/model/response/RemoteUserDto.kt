/*
 * Pairs an email address with a numeric registration status.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class RemoteUserDto(
    @SerializedName("registration_status")
    val registrationStatus: Int,
    @SerializedName("email")
    val email: String
) {
    /**
     * Codes to compare registrationStatus against: 0 means not registered, 1 registered.
     */
    companion object {
        const val USER_NOT_REGISTERED = 0
        const val USER_REGISTERED = 1
    }
}
