/*
 * Wraps an identity service's registration, e-mail verification, login and password endpoints in
 * one injected singleton and turns the server's replies into sealed result types. The project,
 * application and directory ids given to the constructor are copied into request bodies or URL
 * paths, so callers pass only user data. register branches on the raw HTTP status. verifyEmail and
 * login unwrap a ZenithResponse and, when an HttpException is thrown, read a numeric code from the
 * error body to choose a result. Those two, register and resendVerificationCode catch every
 * failure as an UnexpectedError case, while changePassword and forgotPassword let exceptions reach
 * the caller.
 */
package com.calnovo.auth.zenith.data.api

import com.google.gson.Gson
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.core.CoreApiProvider
import com.calnovo.services.model.response.SignUpResponseDto
import com.calnovo.services.model.response.UserResponseDto
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import app.login.model.LoginResponse
import model.ChangePasswordRequest
import app.auth.dto.ForgotPasswordRequestDto as ForgotPasswordRequest
import app.auth.dto.LoginRequestDto as LoginRequest
import model.RegisterRequest
import app.auth.dto.VerifyEmailRequestDto as VerifyEmailRequest
import app.api.ZenithResponse
import app.api.unwrapData
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Keeps no per-call state; the ids fixed at injection are the same for every request this instance
 * sends.
 */
@Suppress("TooManyFunctions")
@Singleton
class ZenithAuthService @Inject constructor(
    retrofitAdapter: CoreApiProvider,
    @Named("projectId")
    private val projectId: Int,
    @Named("applicationId")
    private val applicationId: Int,
    @Named("directoryId")
    private val directoryId: Int,
) {

    /**
     * These paths begin with a slash, so Retrofit resolves them against the host of the provider's
     * base URL and drops any path segment it has.
     */
    interface Api {
        @POST("/identity/v3/user-registrations")
        suspend fun register(@Body request: RegisterRequest): Response<ResponseBody>

        @POST("/identity/v3/users/{uuid}/verification")
        suspend fun verifyEmail(
            @Path("uuid") uuid: String,
            @Body request: VerifyEmailRequest,
        ): ZenithResponse<LoginResponse>

        /**
         * No return type is declared, so a success carries nothing back; a non-2xx reply surfaces
         * as an HttpException, which resendVerificationCode inspects.
         */
        @POST("/identity/v3/projects/{project_id}/users/{uuid}/rotate-verification-code")
        suspend fun resendVerificationCode(
            @Path("project_id") projectId: Int,
            @Path("uuid") uuid: String,
        )

        @POST("/identity/v3/projects/{project_id}/jwt/user")
        suspend fun login(
            @Path("project_id") projectId: Int,
            @Body request: LoginRequest,
        ): ZenithResponse<LoginResponse>

        @PUT("/identity/v2/users/change_password")
        suspend fun changePassword(@Body request: ChangePasswordRequest): ZenithResponse<UserResponseDto>

        @POST("/identity/v2/password_reset_tokens")
        suspend fun forgotPassword(@Body request: ForgotPasswordRequest): ZenithResponse<Any>
    }

    /**
     * Built once, when the singleton is constructed, from the provider's Retrofit instance.
     */
    private val api: Api = retrofitAdapter.retrofit.create(Api::class.java)

    /**
     * Status codes compared against response.code() in register and HttpException.code() in
     * resendVerificationCode.
     */
    private companion object {
        private const val HTTP_CREATED = 201
        private const val HTTP_ACCEPTED = 202
        private const val HTTP_CONFLICT = 409
        private const val HTTP_UNPROCESSABLE = 422
        private const val HTTP_TOO_EARLY_425 = 425
    }

    suspend fun register(
        locale: Int,
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        acceptTerms: Boolean,
        newsletter: Boolean,
    ): RegisterResult = runCatching {
        // register returns a raw Response instead of ZenithResponse so every status code, not just
        // success, can be branched on here.
        val response = api.register(
            RegisterRequest(
                directoryId = directoryId,
                projectId = projectId,
                applicationId = applicationId,
                locale = locale,
                email = email,
                password = password,
                firstName = firstName,
                lastName = lastName,
                acceptTos = acceptTerms,
                allowMarketing = newsletter,
            ),
        )

        // Any status not listed falls to else and throws, and the getOrElse at the end turns that
        // into UnexpectedError.
        when (response.code()) {
            HTTP_CREATED -> {
                // A missing body becomes an empty string; if no SignUpResponseDto can be read from
                // it, the userId access throws and the result is UnexpectedError.
                val data = response.body()?.string() ?: ""
                RegisterResult.Registered(
                    Gson()
                        .fromJson(data, SignUpResponseDto::class.java)
                        .userId,
                )
            }

            // 202 means the registration was accepted without a user id; the body carries the uuid
            // that the e-mail verification is posted to.
            HTTP_ACCEPTED -> RegisterResult.Pending(
                Gson().fromJson(response.body()?.string() ?: "", SignUpResponseDto::class.java).uuid.orEmpty()
            )

            // Retrofit fills body() only for 2xx replies, so the reason for these rejections has
            // to be read from errorBody().
            HTTP_CONFLICT, HTTP_UNPROCESSABLE -> {
                val data = response.errorBody()?.string() ?: ""
                // The error body is decoded only to read its code; an unmatched code throws
                // InternalError, so unrecognised rejections also end as UnexpectedError.
                val error = Gson().fromJson(data, CalnovoException::class.java)

                // Service error codes for rejected registrations
                when (error.code) {
                    1020100052 -> RegisterResult.EmailTaken
                    1020100088 -> RegisterResult.RegisterError.Invalid
                    1020100092 -> RegisterResult.RegisterError.IsAlias
                    1020100093 -> RegisterResult.RegisterError.IsDisposable
                    else -> throw CalnovoErrorType.InternalError()
                }
            }

            else -> throw CalnovoErrorType.InternalError()
        }
    }.getOrElse { RegisterResult.UnexpectedError(it) }

    @Suppress("CyclomaticComplexMethod")
    suspend fun verifyEmail(
        uuid: String,
        request: VerifyEmailRequest,
    ): VerifyResult = runCatching {
        // Retrofit throws HttpException for non-2xx replies, and unwrap throws when the response
        // carries an error; both go to getOrElse below.
        unwrap(api.verifyEmail(uuid, request))
    }.map {
        VerifyResult.Success(it)
    }.getOrElse {
        // A nested runCatching so that failures while reading or parsing the error body also
        // become UnexpectedError instead of escaping.
        runCatching {
            // Only an HttpException carries a server reply; any other throwable gives null here
            // and is rethrown unchanged.
            val errorBody = ((it as? HttpException)?.response()?.errorBody())

            if (errorBody != null) {
                // string() consumes the body stream, so the body cannot be read a second time.
                val error = Gson().fromJson(errorBody.string(), CalnovoException::class.java)
                // Service error codes for a failed verification
                when (error.code) {
                    1020100070 -> VerifyResult.AlreadyVerified
                    1020100067 -> {
                        VerifyResult.CodeInvalid
                    }

                    1020100068 -> {
                        VerifyResult.CodeExpired
                    }

                    else -> null
                }
            } else {
                // The elvis after the if/else covers the whole expression. For example, code
                // 1020100070 gives AlreadyVerified, while an unlisted code or a missing body
                // rethrows the original throwable, so UnexpectedError wraps the HttpException
                // itself.
                null
            } ?: throw it
        }.getOrElse { error ->
            VerifyResult.UnexpectedError(error)
        }
    }

    suspend fun resendVerificationCode(uuid: String): ResendResult {
        return runCatching {
            // The reply is ignored; reaching map only means the call returned without throwing.
            api.resendVerificationCode(projectId, uuid)
        }.map {
            ResendResult.Sent
        }.getOrElse {
            val exception = it as? HttpException

            // The ?. call gives null for non-HTTP failures such as I/O errors, so they never equal
            // 425 and become UnexpectedError.
            if (exception?.code() == HTTP_TOO_EARLY_425) {
                ResendResult.TooSoon
            } else {
                ResendResult.UnexpectedError(it)
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    suspend fun login(request: LoginRequest): LoginResult {
        return runCatching {
            unwrap(api.login(projectId, request))
        }.map { loginResponse ->
            LoginResult.Success(loginResponse)
        }.getOrElse { exception ->
            runCatching {
                // Mirrors verifyEmail, but the body is decoded as AuthenticationException so that
                // its details can supply extra fields for some codes.
                val errorBody = ((exception as? HttpException)?.response()?.errorBody())

                if (errorBody != null) {
                    val error = Gson().fromJson(errorBody.string(), CalnovoErrorType.AuthenticationException::class.java)

                    // Service error codes for a rejected login
                    when (error.code) {
                        1020100002 -> LoginResult.InvalidCredentials
                        1020100012 -> {
                            // Any exception thrown while reading details is caught by the inner
                            // runCatching and reported as UnexpectedError carrying that exception.
                            LoginResult.DeviceLimitExceeded(error.details.max_devices)
                        }
                        1020100066 -> {
                            LoginResult.UserPendingVerification(error.details.uuid)
                        }
                        1020100017 -> LoginResult.AccountDisabled
                        1020100016 -> LoginResult.AccountLocked
                        else -> null
                    }
                } else {
                    null
                } ?: throw exception
            }.getOrElse {
                LoginResult.UnexpectedError(it)
            }
        }
    }

    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        token: String,
    ): UserResponseDto {
        // Not wrapped in runCatching: HTTP and unwrap failures reach the caller as exceptions.
        return unwrap(
            api.changePassword(
                ChangePasswordRequest(
                    projectId = projectId,
                    directoryId = directoryId,
                    oldPassword = currentPassword,
                    password = newPassword,
                    resetToken = token,
                ),
            ),
        )
    }

    suspend fun forgotPassword(email: String) {
        // The unwrapped data is discarded; the call matters only for whether it throws.
        unwrap(
            api.forgotPassword(
                ForgotPasswordRequest(
                    projectId = projectId,
                    directoryId = directoryId,
                    email = email,
                ),
            ),
        )
    }

    /**
     * Results of register. RegisterError groups three of the rejections mapped from 409/422 error
     * codes and leaves out EmailTaken.
     */
    sealed class RegisterResult {
        data class Registered(val userId: Long) : RegisterResult()
        sealed class RegisterError : RegisterResult() {
            data object IsAlias : RegisterError()
            data object Invalid : RegisterError()
            data object IsDisposable : RegisterError()
        }

        object EmailTaken : RegisterResult()
        /**
         * The uuid is empty when the 202 body had none, because of orEmpty.
         */
        data class Pending(val uuid: String) : RegisterResult()
        data class UnexpectedError(val error: Throwable) : RegisterResult()
    }

    /**
     * Results of verifyEmail; only Success carries a response.
     */
    sealed class VerifyResult {
        data class Success(val loginResponse: LoginResponse) : VerifyResult()
        object CodeInvalid : VerifyResult()
        object CodeExpired : VerifyResult()
        object AlreadyVerified : VerifyResult()
        data class UnexpectedError(val error: Throwable) : VerifyResult()
    }

    /**
     * TooSoon is chosen only for status 425; any other failure is UnexpectedError.
     */
    sealed class ResendResult {
        object Sent : ResendResult()
        object TooSoon : ResendResult()
        data class UnexpectedError(val error: Throwable) : ResendResult()
    }

    /**
     * Results of login. UserPendingVerification holds a uuid taken from the error details, the
     * same kind of value that verifyEmail and resendVerificationCode take as a path parameter.
     */
    sealed class LoginResult {
        data class Success(val loginResponse: LoginResponse) : LoginResult()
        object InvalidCredentials : LoginResult()
        data class UserPendingVerification(
            val uuid: String,
        ) : LoginResult()
        /**
         * Filled from details.max_devices of the rejected login.
         */
        data class DeviceLimitExceeded(val maxDevices: Int) : LoginResult()
        object AccountLocked : LoginResult()
        object AccountDisabled : LoginResult()
        data class UnexpectedError(val error: Throwable) : LoginResult()
    }
}

/**
 * The data of a Zenith response, or the error it carries thrown as an exception.
 */
private fun <T> unwrap(response: ZenithResponse<T>): T = response.unwrapData()
