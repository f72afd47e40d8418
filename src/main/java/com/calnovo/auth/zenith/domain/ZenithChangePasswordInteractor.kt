package com.calnovo.auth.zenith.domain

import app.repository.UserRepository2 as UserRepository
import com.calnovo.auth.zenith.data.api.ZenithAuthService
import com.calnovo.core.domain.exception.CalnovoErrorType
import errorhandling.ZinioExceptionHandler
import caldavan.UserMapper
import javax.inject.Inject

class ZenithChangePasswordInteractor @Inject constructor(
    private val authService: ZenithAuthService,
    private val userRepository: UserRepository
) {
    suspend fun changePassword(currentPassword: String, newPassword: String) {
        try {
            // A missing current user throws here and is rethrown unchanged by the catch below,
            // since only the mapped "002.001.013" code is replaced.
            val currentUser = userRepository.getCurrentUser()!!
            // The request names no user (the signed-in user's token does) and no reset token: the
            // current password vouches for the change.
            val result = authService.changePassword(currentPassword, newPassword, token = "")
            // The stored user is replaced only after the service accepts the change; any failure
            // leaves it untouched.
            userRepository.saveUser(UserMapper.toUser(result))
        } catch (e: Exception) {
            // The service's "002.001.013" error is rethrown as a 404 ApiError with code "002.001.014"
            throw if ((ZinioExceptionHandler.map(e) as? CalnovoErrorType.ApiError)?.zenithCode == "002.001.013") {
                CalnovoErrorType.ApiError(404, null, "002.001.014")
            } else {
                e
            }
        }
    }

    fun isValidPassword(password: String, regex: String) = AuthValidator.isValidPassword(password, regex)
    fun passwordsMatch(password: String, passwordConfirmation: String) = password == passwordConfirmation
}
