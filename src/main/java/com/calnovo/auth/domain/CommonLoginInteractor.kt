/*
 * Finishes a sign-in using the data the login flow has received. saveApiToken stores the access
 * token built from a LoginResponse. decorateSignIn first tries a catalog switch and ignores any
 * failure. It then saves the user, signs them into the CalnovoPro SDK, marks the logged-in type as
 * USER, stores the sign-in type string, and passes the user id to both analytics services.
 * saveUser and saveTokenAndWavefrontUrl only forward to these two methods.
 */
package com.calnovo.auth.domain

import app.configuration.ConfigurationRepository
import app.login.model.LoginResponse
import app.model.User
import app.repository.UserRepository2 as UserRepository
import usermanager.UserManagerRepository
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.configuration.domain.repository.user.UserAuthentication
import com.calnovo.sdk.CalnovoPro
import com.calnovo.token.domain.TokenInteractor
import com.calnovo.token.domain.model.ApiToken
import javax.inject.Inject

class CommonLoginInteractor @Inject constructor(
    private val tokenInteractor: TokenInteractor,
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    private val userManagerRepository: UserManagerRepository,
    private val multicatalogCydenexInteractor: MulticatalogCydenexInteractor,
    private val authAnalytics: AuthAnalytics,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
) {
    suspend fun decorateSignIn(
        user: User,
        type: AuthAnalytics.ValueAuthType,
    ) {
        // A catalog switch failure must not block the sign-in
        runCatching {
            // Its result is discarded as well, so the rest of the sign-in runs the same way
            // whether or not the catalog changed.
            multicatalogCydenexInteractor.changeCatalogIfEnabled(
                MulticatalogCydenexInteractor.CydenexAccessMode.CheckAccess(user.id)
            )
        }

        userRepository.saveUser(user)
        CalnovoPro.sdk().auth.signIn(user.id)
        userManagerRepository.setTypeUserLogged(UserAuthentication.USER)
        // This stores the provider's value string. For example, GOOGLE is saved as "Google".
        userManagerRepository.setAnalyticsSignInType(type.value)
        authAnalytics.setUserId(user.id)

        analyticsTrackerManager.login(user.id)
    }

    fun saveApiToken(
        response: LoginResponse,
    ) {
        // A null tokenType is passed as "bearer". The token type is always V3User, and the built
        // token goes straight to tokenInteractor.saveToken.
        ApiToken.create(
            accessToken = response.accessToken,
            fallbackType = response.tokenType ?: "bearer",
            expiresIn = response.expiresIn,
            type = ApiToken.Type.V3User
        ).also(tokenInteractor::saveToken)
    }

    // The names the zenith sign-in flow uses for the members above.
    suspend fun saveUser(user: User, type: AuthAnalytics.ValueAuthType) = decorateSignIn(user, type)

    /**
     * Despite its name, this only saves the API token through saveApiToken.
     */
    fun saveTokenAndWavefrontUrl(response: LoginResponse) = saveApiToken(response)
}
