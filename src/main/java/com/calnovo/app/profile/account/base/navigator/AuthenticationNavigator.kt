/*
 * Starts the authentication screen for a result by handing a callback to the injected dispatcher,
 * which runs it against an Activity. navigateToWelcomeForResult builds the welcome intent from the
 * application context and routes it through launchIntent, which launches with
 * startActivityForResult and a bottom slide-in, fade-out transition.
 */
package com.calnovo.app.profile.account.base.navigator

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.calnovo.app.base.navigator.BaseNavigator
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.R
import javax.inject.Inject
import app.navigation2.IntentDispatcher

class AuthenticationNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: IntentDispatcher
) : BaseNavigator(dispatcher) {

    private fun launchIntent(intent: Intent, requestCode: Int = AuthenticationActivity.REQUEST_CODE_AUTHENTICATION_ACTIVITY, enterAnim: Int = R.anim.slide_in_bottom, exitAnim: Int = R.anim.fade_out) {
        dispatcher.send { activity: Activity ->
            activity.startActivityForResult(intent, requestCode)
            // overridePendingTransition is called right after the launch so the custom animation
            // applies to that transition.
            activity.overridePendingTransition(enterAnim, exitAnim)
        }
    }

    fun navigateToWelcomeForResult(
        sourceScreen: String,
        requestCode: Int = AuthenticationActivity.REQUEST_CODE_AUTHENTICATION_ACTIVITY
    ) {
        // Only sourceScreen is passed, so the intent gets the defaults: no forced-logout dialog
        // and SignType.SIGN_IN.
        launchIntent(
            AuthenticationActivity.getCallingIntentWelcome(application, sourceScreen),
            requestCode = requestCode
        )
    }
}
