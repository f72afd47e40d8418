/*
 * Routes every authentication destination through ZenithAuthActivity's intent factories and one
 * private start step that marks the intent single-top before the injected dispatcher launches it.
 * The navigate methods differ only in which factory they call and what they pass into it.
 */
package navigation

import android.content.Context
import android.content.Intent
import app.navigation2.IntentDispatcher
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import javax.inject.Inject

/**
 * Moves between the Zenith authentication screens (sign-in, sign-up, verification, password
 * reset), all hosted by ZenithAuthActivity. SINGLE_TOP lets a running ZenithAuthActivity switch
 * screen through onNewIntent instead of stacking a second copy.
 */
class Navigator @Inject constructor(
    private val context: Context,
    private val dispatcher: IntentDispatcher,
) {
    fun navigateToLogin(sourceScreenTag: String, email: String? = null) {
        // The email is added after the factory builds the intent, so a null email leaves the
        // intent without the extra at all.
        val intent = ZenithAuthActivity.loginIntent(context, sourceScreenTag)
        email?.let { intent.putExtra(EXTRA_EMAIL, it) }
        start(intent)
    }

    fun navigateToSignUp(sourceScreenTag: String, email: String? = null, accountNumber: String? = null) {
        // Unlike sign-in, the email and account number go to the factory itself rather than being
        // added here as extras.
        start(ZenithAuthActivity.registerIntent(context, sourceScreenTag, email, accountNumber))
    }

    /** The code-verification step after a sign-in that needs it. */
    fun navigateToVerification(email: String, uuid: String, origin: String) {
        // Builds the same verification intent as the e-mail variant below, with the origin in the
        // third slot.
        start(ZenithAuthActivity.verificationIntent(context, email, uuid, origin))
    }

    /** The code-verification step after a sign-up. */
    fun navigateToEmailVerification(email: String, uuid: String, sourceScreen: String) {
        start(ZenithAuthActivity.verificationIntent(context, email, uuid, sourceScreen))
    }

    fun navigateToForgotPassword() {
        start(ZenithAuthActivity.forgotPasswordIntent(context))
    }

    fun navigateToChangePassword() {
        start(ZenithAuthActivity.changePasswordIntent(context))
    }

    /** The fulfilment-house form: finds a print subscriber by account number or e-mail, then signs in or up. */
    fun navigateToPartialLogin(sourceScreen: String) {
        start(ZenithAuthActivity.partialLoginIntent(context, sourceScreen))
    }

    // The names the welcome screen uses.
    fun openSignIn(sourceScreen: String) = navigateToLogin(sourceScreen)

    fun openSignUp(sourceScreen: String) = navigateToSignUp(sourceScreen)

    /**
     * Every navigation method ends here, so all of them get the single-top behaviour described on
     * the class.
     */
    private fun start(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        dispatcher.startActivity(intent)
    }

    private companion object {
        /**
         * The extra key under which navigateToLogin passes the email.
         */
        const val EXTRA_EMAIL = "email"
    }
}
