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
        commonLoginInteractor.apply {
            // The token first: saving the user signs the SDK in, whose first calls (bookmark sync) need it.
            saveTokenAndWavefrontUrl(loginResponse)
            saveUser(user, AuthAnalytics.ValueAuthType.CALNOVO)
        }
    }
}
