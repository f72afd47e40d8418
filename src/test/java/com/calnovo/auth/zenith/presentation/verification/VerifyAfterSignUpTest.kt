/*
 * Drives sign-up through ZenithRegisterViewModel with the stub server requiring verification, then
 * follows into the verification screen and works its view model. An empty submission is checked
 * first to be refused locally, with nobody signed in; the server's real code then signs the user
 * in and closes the screen. The server flag is shared, so it is cleared in finally even when an
 * assertion fails.
 */
package com.calnovo.auth.zenith.presentation.verification

import app.auth.resources.AuthStringIds
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.ScreenShot
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.ZenithAccounts
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/**
 * Job 10: where the server asks for a verified address, sign-up goes on to the verification screen, and the code
 * e-mailed to the new user signs them in there; an empty code is not sent.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VerifyAfterSignUpTest {

    @Test
    fun theEmailedCodeSignsTheNewUserIn() {
        val server = StubServer.startOnce()
        server.setRequireVerification(true)
        try {
            // The app is brought up through SplashActivity before the sign-up screen is launched
            // on its own.
            AppDriver.launch(SplashActivity::class.java)
            val email = SignedIn.newEmail()
            // The address goes into the register intent, so the test only fills in the passwords
            // and the terms.
            val signUp = AppDriver.launch(ZenithAuthActivity::class.java, ZenithAuthActivity.registerIntent(AppDriver.app, "test", email))
            AppDriver.viewModel(signUp, ZenithRegisterViewModel::class.java).run {
                updatePassword(SignedIn.PASSWORD)
                updateConfirmPassword(SignedIn.PASSWORD)
                updateTermsAccepted(true)
                register()
                // It waits for registration to finish, then idles so the verification screen has
                // been started before follow looks for it.
                AppDriver.until(20) { !isLoading }
            }
            AppDriver.idle()
            val verification = AppDriver.follow(signUp) as ZenithAuthActivity
            // The screen keeps its model under a key of its own: the test works on that one.
            val store = verification.viewModelStore
            // single() fails the test when there is no verification model in the store, or more
            // than one.
            val form = store.keys().mapNotNull { store[it] as? ZenithVerificationViewModel }.single()
            assertEquals(email, form.email)

            // With no code typed in, submitCode sets an empty-field error and sends nothing.
            form.submitCode()
            assertEquals(AuthStringIds.authentication_empty_field, form.error?.messageId)
            // An empty user id means nobody is signed in yet.
            assertEquals("", ZenithAccounts.shownUserId())

            form.onCodeInput(server.verificationCode(email))
            form.submitCode()
            // It waits for the request to finish and idles, so the screen's outcome is final
            // before the checks below.
            AppDriver.until(20) { !form.isLoading }
            AppDriver.idle()
            ScreenShot.save(verification, "verification-done")

            // No snackbar means no error was shown; a signed-in user id and a finishing screen
            // show that the code completed the sign-in.
            assertEquals(null, form.snackbarState.currentSnackbarData?.message)
            assertNotEquals("", ZenithAccounts.shownUserId())
            assertTrue(verification.isFinishing)
        } finally {
            server.setRequireVerification(false)
        }
    }
}
