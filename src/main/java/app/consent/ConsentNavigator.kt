/*
 * Starts the consent activity through the injected dispatcher, each method tagging the calling
 * intent with a different ConsentSource, Profile or Splash.
 */
package app.consent

import android.app.Application
import com.calnovo.app.base.navigator.BaseNavigator
import com.calnovo.app.consent.presentation.activity.ConsentActivity
import javax.inject.Inject
import app.navigation2.IntentDispatcher

/**
 * The same dispatcher goes to BaseNavigator and stays a public property; the application is the
 * context for building intents.
 */
class ConsentNavigator @Inject constructor(
    private val application: Application,
    val dispatcher: IntentDispatcher
) : BaseNavigator(dispatcher) {

    fun navigateToConsentFromProfile() {
        dispatcher.startActivity(
            ConsentActivity.getCallingIntent(application, ConsentActivity.ConsentSource.Profile)
        )
    }

    fun navigateToConsentFromSplash() {
        dispatcher.startActivity(
            ConsentActivity.getCallingIntent(application, ConsentActivity.ConsentSource.Splash)
        )
    }
}
