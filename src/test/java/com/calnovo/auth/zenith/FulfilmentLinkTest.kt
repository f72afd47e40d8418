/*
 * Opens the fulfilment links as Android would and drives the partial form's lookup. Once a
 * subscriber is found, the same activity goes on to the sign-in or sign-up form, whose view model
 * the test then drives. Success is judged by the user id the app shows; failure by the partial
 * form's snackbar. openForm and findSubscriber hold the steps the three tests share.
 */
package com.calnovo.auth.zenith

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import com.calnovo.app.R
import com.calnovo.app.deeplink.presentation.DeepLinkActivity
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel
import com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Job 13: link a fulfilment-house (print subscriber) account: the links /fhsignin and /fhsignup open the partial form,
 * which finds the subscriber on the server by e-mail or account number, then goes on to sign in or sign up.
 */
@RunWith(WithBackend::class)
class FulfilmentLinkTest {

    /** Opens the link as Android would and starts the screen the app sends it to: the partial form. */
    private fun openForm(link: String): ZenithAuthActivity {
        val scheme = AppDriver.app.getString(R.string.deeplink_scheme)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://$scheme.com$link"), AppDriver.app, DeepLinkActivity::class.java)
        val deepLink = AppDriver.launch(DeepLinkActivity::class.java, intent)
        // peek leaves the intent queued, so follow can still take it.
        AppDriver.until { shadowOf(deepLink).peekNextStartedActivity() != null }
        // The cast fails if the link sent the app to any other screen.
        return AppDriver.follow(deepLink) as ZenithAuthActivity
    }

    /** Looks the subscriber up on the form; the screen it goes on to arrives as a new intent, as Android delivers it (single top). */
    private fun findSubscriber(form: ZenithAuthActivity, enter: PartialFhViewModel.() -> Unit): PartialFhViewModel {
        val model = AppDriver.viewModel(form, PartialFhViewModel::class.java).apply(enter)
        model.findUser()
        // Waits for either outcome: a next screen is started, or the lookup shows an error.
        AppDriver.until { shadowOf(form).peekNextStartedActivity() != null || model.snackbarState.currentSnackbarData != null }
        // The started intent goes to the same activity through onNewIntent rather than being
        // launched anew, so the later forms' view models are got from this same activity.
        shadowOf(form).nextStartedActivity?.let { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(form, it) }
        AppDriver.idle()
        return model
    }

    @Test
    fun fhSignInFindsTheAccountByAddressAndSignsIn() {
        val email = SignedIn.newEmail()
        val id = ZenithAccounts.registeredElsewhere(email, SignedIn.PASSWORD)
        val form = openForm("/fhsignin")

        findSubscriber(form) { updateEmail(email) }
        // Got after the new intent, from the same activity the partial form was on.
        val login = AppDriver.viewModel(form, ZenithLoginViewModel::class.java)
        // The address found by the lookup is carried over into the sign-in form.
        assertEquals(email, login.email)
        login.updatePassword(SignedIn.PASSWORD)
        login.signIn()
        AppDriver.until(20) { !login.isLoading }

        // The user id the app shows must be the one the server gave the account.
        assertEquals(id.toString(), ZenithAccounts.shownUserId())
    }

    @Test
    fun fhSignUpFindsThePrintSubscriberByAccountNumberAndSignsUp() {
        // The app's start chooses the newsstand that sign-up sends, then goes on to its first screen (left unopened).
        val start = AppDriver.launch(SplashActivity::class.java)
        // Takes the splash screen's started intent off the queue, so openForm's wait sees only
        // what the link starts.
        AppDriver.until { shadowOf(start).nextStartedActivity != null }
        val form = openForm("/fhsignup")

        findSubscriber(form) {
            // Switches the lookup from e-mail address to account number.
            toggleMode()
            updateAccountNumber("40420042")
        }
        val signUp = AppDriver.viewModel(form, ZenithRegisterViewModel::class.java)
        // The address and account number are prefilled from the stub server's record for that
        // number.
        assertEquals("print.reader42@example.com" to "40420042", signUp.email to signUp.accountId)
        signUp.updatePassword(SignedIn.PASSWORD)
        signUp.updateConfirmPassword(SignedIn.PASSWORD)
        signUp.updateTermsAccepted(true)
        signUp.register()
        AppDriver.until(20) { !signUp.isLoading }

        // Registration signs the new user in, so the app then shows a user id.
        assertNotEquals("", ZenithAccounts.shownUserId())
    }

    @Test
    fun anUnknownAccountNumberOrAddressShowsTheFormsError() {
        val notRegistered = AppDriver.app.getString(R.string.partial_auth_data_not_registered)

        // Each lookup opens its own form through its own link, one by number and one by address.
        val byNumber = findSubscriber(openForm("/fhsignin")) {
            toggleMode()
            updateAccountNumber("PRINT-9999")
        }
        val byAddress = findSubscriber(openForm("/fhsignup")) { updateEmail(SignedIn.newEmail()) }

        assertEquals(notRegistered, byNumber.snackbarState.currentSnackbarData?.message)
        assertEquals(notRegistered, byAddress.snackbarState.currentSnackbarData?.message)
    }
}
