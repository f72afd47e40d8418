/*
 * Signs a user in with email and password and turns the auth service's outcome into this class's
 * own LoginResult. login builds the request from the injected application id and the encoded
 * current device, sends it, and on success stores the session through ZenithSaveLoginInteractor
 * before reporting success. Any exception on that path, including one from the save, is caught and
 * returned as UnexpectedError, so callers get a value instead of a throw.
 */
package com.calnovo.auth.zenith.domain

import app.auth.dto.LoginRequestDto as LoginRequest
import encoding.DeviceInfoEncoder
import app.resources3.ResourceAccess
import device.DeviceRepository
import app.configuration.ConfigurationRepository
import com.calnovo.auth.zenith.data.api.ZenithAuthService
import javax.inject.Inject
import javax.inject.Named

class ZenithLoginInteractor @Inject constructor(
    private val authService: ZenithAuthService,
    private val deviceRepository: DeviceRepository,
    private val configurationRepository: ConfigurationRepository,
    private val saveLoginInteractor: ZenithSaveLoginInteractor,
    private val parentalGateRepository: ResourceAccess,
    @Named("applicationId")
    private val applicationId: Int
) {
    /**
     * The device is read and encoded on every call, so each request carries the device state at
     * the moment of login.
     */
    private fun createLoginRequest(email: String, password: String) =
        LoginRequest(
            applicationId = applicationId,
            email = email,
            password = password,
            device = DeviceInfoEncoder.encode(deviceRepository.device)
        )

    /**
     * A getter, so the resource check runs again on each access, not once at construction.
     */
    val isParentalGateRequired get() = parentalGateRepository.isAvailable()

    suspend fun login(email: String, password: String): LoginResult =
        try {
            when (val result = authService.login(createLoginRequest(email, password))) {
                is ZenithAuthService.LoginResult.Success -> {
                    // The save runs before Success is returned; if it throws, the catch below
                    // turns the whole login into UnexpectedError even though the service accepted
                    // the credentials.
                    saveLoginInteractor.saveLogin(email, result.loginResponse)
                    LoginResult.Success
                }

                is ZenithAuthService.LoginResult.InvalidCredentials ->
                    LoginResult.Rejected

                is ZenithAuthService.LoginResult.AccountDisabled ->
                    LoginResult.Forbidden

                is ZenithAuthService.LoginResult.AccountLocked ->
                    LoginResult.Locked

                is ZenithAuthService.LoginResult.UserPendingVerification ->
                    LoginResult.UserPendingVerification(result.uuid)

                is ZenithAuthService.LoginResult.UnexpectedError ->
                    LoginResult.UnexpectedError(result.error)

                is ZenithAuthService.LoginResult.DeviceLimitExceeded ->
                    if (configurationRepository.isDeviceLimitEnabled()) {
                        LoginResult.DeviceLimitExceeded(result.maxDevices)
                    } else {
                        // With the device limit switched off in configuration, a device-limit
                        // response is not shown as such and becomes a generic error with an empty
                        // exception.
                        LoginResult.UnexpectedError(Exception())
                    }
            }
        } catch (e: Throwable) {
            LoginResult.UnexpectedError(e)
        }

    fun isValidEmail(email: String): Boolean =
        AuthValidator.isValidEmail(email)

    fun isValidPassword(password: String, regex: String) =
        AuthValidator.isValidPassword(password, regex)

    sealed class LoginResult {
        object Success : LoginResult()
        object Rejected : LoginResult()
        object Forbidden : LoginResult()
        data class UserPendingVerification(val uuid: String) : LoginResult()
        data class UnexpectedError(val error: Throwable) : LoginResult()
        data class DeviceLimitExceeded(val maxDevices: Int) : LoginResult()
        object Locked : LoginResult()
    }

}
