/*
 * Pairs each sign-in or sign-up request with an analytics event sent before navigating, and
 * reports whether a parental gate is required.
 */
package app.auth.welcome

import androidx.lifecycle.ViewModel
import app.resources3.ResourceAccess
import com.calnovo.auth.zenith.domain.ZenithAuthAnalytics
import routing.Navigator
import javax.inject.Inject

class ZenithWelcomeViewModel @Inject constructor(
    private val analytics: ZenithAuthAnalytics,
    private val navigator: Navigator,
    parentalGateRepository: ResourceAccess,
) : ViewModel() {
    /**
     * Read once at construction, so later changes in availability are not seen by this instance.
     */
    private val parentalGateRequired: Boolean = parentalGateRepository.isAvailable()

    fun isParentalGateRequired(): Boolean {
        return parentalGateRequired
    }

    fun openSignIn(sourceScreen: String) {
        analytics.trackLoginAttempt(sourceScreen)
        navigator.openSignIn(sourceScreen)
    }

    fun openSignUp(sourceScreen: String) {
        analytics.trackRegisterClick(sourceScreen)
        navigator.openSignUp(sourceScreen)
    }
}
