/*
 * Creates an account through the auth service and translates its outcome into RegisterResult.
 * register sends the form fields with a locale taken from the newsstands repository, a missing
 * last name as an empty string, and terms always accepted. When the service reports the account as
 * registered, it immediately signs in with the same email and password through
 * ZenithLoginInteractor, which also stores the session. Unlike login, exceptions thrown by the
 * service or the locale lookup are not caught here and reach the caller.
 */
package com.calnovo.auth.zenith.domain

import app.repository.NewsstandsRepository
import com.calnovo.auth.zenith.data.api.ZenithAuthService
import javax.inject.Inject

class ZenithRegisterInteractor @Inject constructor(
    private val authService: ZenithAuthService,
    private val newsstandsRepository: NewsstandsRepository,
    private val loginInteractor: ZenithLoginInteractor
) {
    companion object {
        const val PASSWORD_MIN_LENGTH = 8
    }

    fun passwordsMatch(password1: String, password2: String) =
        password1 == password2

    suspend fun register(
        firstName: String,
        email: String,
        password: String,
        newsletter: Boolean,
        lastName: String?
    ) =
        when (
            val result = authService.register(
                locale = newsstandsRepository.fetchCydenexId(),
                firstName = firstName,
                email = email,
                password = password,
                lastName = lastName.orEmpty(),
                // Signing up accepts the stated terms; the form's check box is the newsletter.
                acceptTerms = true,
                newsletter = newsletter
            )
        ) {
            is ZenithAuthService.RegisterResult.Registered -> {
                // Only a successful login yields AlreadyLoggedIn; an UnexpectedError keeps its
                // cause, and every other outcome, such as Rejected or Locked, becomes
                // UnexpectedError with a plain "Unable to login" exception, even though the
                // account now exists.
                when (val loginResult = loginInteractor.login(email, password)) {
                    is ZenithLoginInteractor.LoginResult.Success ->
                        RegisterResult.AlreadyLoggedIn

                    is ZenithLoginInteractor.LoginResult.UnexpectedError ->
                        RegisterResult.UnexpectedError(loginResult.error)

                    else ->
                        RegisterResult.UnexpectedError(Exception("Unable to login"))
                }
            }

            is ZenithAuthService.RegisterResult.Pending ->
                RegisterResult.Success(result.uuid)

            is ZenithAuthService.RegisterResult.EmailTaken ->
                RegisterResult.Pending

            is ZenithAuthService.RegisterResult.RegisterError.Invalid ->
                RegisterResult.EmailRejection.Invalid

            is ZenithAuthService.RegisterResult.RegisterError.IsAlias ->
                RegisterResult.EmailRejection.IsAlias

            is ZenithAuthService.RegisterResult.RegisterError.IsDisposable ->
                RegisterResult.EmailRejection.IsDisposable

            is ZenithAuthService.RegisterResult.UnexpectedError ->
                RegisterResult.UnexpectedError(result.error)
        }

    fun isValidEmail(email: String): Boolean =
        AuthValidator.isValidEmail(email)

    fun isValidPassword(password: String, rule: String) =
        AuthValidator.isValidPassword(password, rule)

    sealed class RegisterResult {
        object Pending : RegisterResult()
        data class Success(val uuid: String) : RegisterResult()
        object AlreadyLoggedIn : RegisterResult()
        data class UnexpectedError(val error: Throwable) : RegisterResult()
        // The three email rejections share a parent, so callers can handle any refused address in
        // one branch and still tell the reason apart.
        sealed class EmailRejection : RegisterResult() {
            data object Invalid : EmailRejection()
            data object IsDisposable : EmailRejection()
            data object IsAlias : EmailRejection()
        }
    }
}
