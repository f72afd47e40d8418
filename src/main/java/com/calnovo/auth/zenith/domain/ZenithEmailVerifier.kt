/*
 * Sends the email to the auth service's forgotPassword call and checks email format through
 * EmailValidator; the two methods share no state.
 */
package com.calnovo.auth.zenith.domain

import com.calnovo.auth.zenith.data.api.ZenithAuthService
import javax.inject.Inject

class ZenithEmailVerifier @Inject constructor(
    private val authService: ZenithAuthService
) {

    suspend fun sendVerificationEmail(email: String) {
        authService.forgotPassword(email)
    }

    fun isValidEmail(email: String) = EmailValidator.validate(email)
}
