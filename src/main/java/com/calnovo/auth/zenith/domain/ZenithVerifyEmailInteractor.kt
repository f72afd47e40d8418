/*
 * Turns the auth service's resend and verify responses for an email code into this class's own
 * sealed results, so callers don't depend on the service types. A successful verification is saved
 * as a login before Verified is returned, so the token and user are already stored when callers
 * react to it. verifyEmail catches any throwable and returns UnexpectedError, but resendCode has
 * no such catch, so exceptions thrown by the service reach its caller.
 */
package com.calnovo.auth.zenith.domain

import com.calnovo.auth.zenith.data.api.ZenithAuthService
import device.DeviceRepository
import formatting.formatDeviceId
import app.auth.dto.VerifyEmailRequestDto as VerifyEmailRequest
import javax.inject.Inject

class ZenithVerifyEmailInteractor @Inject constructor(
    private val authService: ZenithAuthService,
    private val deviceRepository: DeviceRepository,
    private val saveLoginInteractor: ZenithSaveLoginInteractor
) {
    sealed class ResendCodeResult {
        object Sent : ResendCodeResult()
        object Rejected : ResendCodeResult()
        data class UnexpectedError(val error: Throwable) : ResendCodeResult()
    }

    /**
     * TooSoon is reported as Rejected, and the service's error is carried over unchanged.
     */
    suspend fun resendCode(uuid: String): ResendCodeResult = when (val result = authService.resendVerificationCode(uuid)) {
        ZenithAuthService.ResendResult.Sent -> ResendCodeResult.Sent
        ZenithAuthService.ResendResult.TooSoon -> ResendCodeResult.Rejected
        is ZenithAuthService.ResendResult.UnexpectedError -> ResendCodeResult.UnexpectedError(result.error)
    }

    sealed class VerifyEmailResult {
        object Expired : VerifyEmailResult()
        object Incorrect : VerifyEmailResult()
        object Verified : VerifyEmailResult()
        data class UnexpectedError(val error: Throwable) : VerifyEmailResult()
        object Unknown : VerifyEmailResult()
    }

    suspend fun verifyEmail(
        email: String,
        uuid: String,
        verificationCode: String
    ): VerifyEmailResult = try {
        // The device id is passed through formatDeviceId and sent with the code in the request
        // body.
        val result = authService.verifyEmail(
            uuid,
            VerifyEmailRequest(
                verificationCode,
                formatDeviceId(deviceRepository.getDeviceId())
            )
        )
        when (result) {
            ZenithAuthService.VerifyResult.CodeExpired -> VerifyEmailResult.Expired
            ZenithAuthService.VerifyResult.CodeInvalid -> VerifyEmailResult.Incorrect
            // AlreadyVerified maps to Unknown rather than Verified, so no login is saved in that
            // case.
            ZenithAuthService.VerifyResult.AlreadyVerified -> VerifyEmailResult.Unknown
            is ZenithAuthService.VerifyResult.Success -> {
                // If saving throws, the catch below returns UnexpectedError even though the
                // service has already accepted the code.
                saveLoginInteractor.saveLogin(email, result.loginResponse)
                VerifyEmailResult.Verified
            }
            is ZenithAuthService.VerifyResult.UnexpectedError -> VerifyEmailResult.UnexpectedError(result.error)
        }
    } catch (error: Throwable) {
        VerifyEmailResult.UnexpectedError(error)
    }
}
