/*
 * Reacts to token-layer events for the app's account: it reports the user id and login state, and
 * on permanent token expiry, a device-limit forced logout or a non-200 tracking result it logs the
 * user out and opens the welcome authentication screen.
 */
package com.calnovo.app.profile.account.base.data

import android.app.Application
import android.content.Intent
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.account.main.domain.AccountInteractor
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.token.data.TokenCallback
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokenCallbackImpl @Inject constructor(
    private val application: Application,
    private val accountInteractor: AccountInteractor,
    private val authAnalytics: AuthAnalytics
) : TokenCallback {

    override fun getUserId(): Long = accountInteractor.userId

    override fun isUserLogged(): Boolean = accountInteractor.isUserLogged

    override suspend fun onUserTokenPermanentlyExpired() {
        accountInteractor.logoutUser()
        navigateToLoginPage()
    }

    override suspend fun onDeviceLimitForcedLogOut() {
        accountInteractor.logoutUser()
        navigateToLoginPage(isDeviceLimitForcedLogOut = true)
    }

    override suspend fun onTrackingResult(statusCode: Int) {
        // Only HTTP 200 keeps the session; any other code logs out first, then records analytics,
        // then navigates.
        if (statusCode == HttpURLConnection.HTTP_OK) {
            authAnalytics.trackActionTrackingSuccess()
        } else {
            accountInteractor.logoutUser()
            when (statusCode) {
                -1 -> authAnalytics.trackActionTrackingDisabled()
                HttpURLConnection.HTTP_NOT_FOUND -> authAnalytics.trackActionTrackingNotFound()
                else -> authAnalytics.trackActionTrackingFailed()
            }
            navigateToLoginPage()
        }
    }

    private fun navigateToLoginPage(isDeviceLimitForcedLogOut: Boolean = false) {
        val intent = AuthenticationActivity.getCallingIntentWelcome(application, sourceScreen = "tracking", showDeviceLimitForcedLogOutDialog = isDeviceLimitForcedLogOut)
        // The intent is started from the application context rather than an activity, so it needs
        // NEW_TASK; this assignment replaces any flags the factory set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }
}
