/*
 * Implements AuthNavigation by starting AuthenticationActivity through the dispatcher without
 * asking for a result. Both methods turn off the forced-logout dialog and differ only in the
 * source-screen label and SignType.
 */
package com.calnovo.app.profile.account.base.presentation.activity

import android.app.Application
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountFragment.SignType
import navigation.AuthNavigation
import javax.inject.Inject
import app.navigation2.IntentDispatcher

class ActivityAuthenticationNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: IntentDispatcher
) : AuthNavigation {

    override fun navigateToLogin() {
        AuthenticationActivity.getCallingIntentWelcome(application, "ZenithSignIn", false, SignType.SIGN_IN).let  {
            dispatcher.startActivity(it)
        }
    }

    /**
     * Same as navigateToLogin except the label and SignType.SIGN_UP.
     */
    override fun navigateToRegister() {
        AuthenticationActivity.getCallingIntentWelcome(application, "ZenithSignUp", false, SignType.SIGN_UP).let  {
            dispatcher.startActivity(it)
        }
    }
}
