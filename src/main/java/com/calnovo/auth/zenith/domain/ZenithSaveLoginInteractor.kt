package com.calnovo.auth.zenith.domain

import app.login.model.LoginResponse
import app.model.User
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.auth.domain.CommonLoginInteractor
import javax.inject.Inject

class ZenithSaveLoginInteractor @Inject constructor(
    private val commonLoginInteractor: CommonLoginInteractor
) {

    suspend fun saveLogin(email: String, loginResponse: LoginResponse) {
        // loginResponse.userId is parsed with toLong(), so a non-numeric id throws
        // NumberFormatException before anything is saved.
        val user = User(loginResponse.userId.toLong(), email)
        // The user's token is saved first: saving the user signs the reader SDK in, whose bookmark
        // sync must not go out with the previous anonymous token (its 401 dropped the session).
        commonLoginInteractor.apply {
            saveTokenAndWavefrontUrl(loginResponse)
            saveUser(user, AuthAnalytics.ValueAuthType.CALNOVO)
        }
    }
}
