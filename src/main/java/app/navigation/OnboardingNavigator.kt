/*
 * Opens the onboarding screen: navigateToOnboardingActivity builds the OnboardingActivity intent
 * from the application context and starts it through the same IntentDispatcher handed to
 * BaseNavigator.
 */
package app.navigation

import android.app.Application
import app.navigation2.IntentDispatcher
import com.calnovo.app.base.navigator.BaseNavigator
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity
import javax.inject.Inject

class OnboardingNavigator @Inject constructor(
    val context: Application,
    val dispatcher: IntentDispatcher
) : BaseNavigator(dispatcher) {
    fun navigateToOnboardingActivity() {
        val intent = OnboardingActivity.getIntent(context)
        dispatcher.startActivity(intent)
    }
}
