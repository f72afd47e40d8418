/*
 * Fetches a user's details from AuthenticationService on the injected IO dispatcher, and turns any
 * thrown exception into a logged warning and a null result.
 */
package com.calnovo.app.profile.account.welcome.data

import api.zenith.AuthenticationService
import com.calnovo.services.model.response.UserResponseDto
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class WelcomeAccountRepository @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getUserInfo(userId: Long): UserResponseDto? = withContext(ioDispatcher) {
        try {
            authenticationService.userInfo(userId)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
}
