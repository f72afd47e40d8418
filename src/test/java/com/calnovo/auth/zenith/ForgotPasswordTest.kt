/*
 * Registers an account straight on the stub server, then opens the forgot-password screen and
 * submits the address through its view model. It checks that the server holds a reset token for
 * the address and that the form's snackbar shows the reset message.
 */
package com.calnovo.auth.zenith

import app.auth.resources.AuthStringIds
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StubServer

/** Job 11: forgot password, from the sign-in form's link to the reset e-mail. */
@RunWith(WithBackend::class)
class ForgotPasswordTest {

    @Test
    fun theResetMailIsSentForTheAddress() {
        val email = SignedIn.newEmail()
        // The account is made on the server alone, so the app holds no user and the form starts
        // blank.
        ZenithAccounts.registeredElsewhere(email, SignedIn.PASSWORD)
        val screen = AppDriver.launch(ZenithAuthActivity::class.java, ZenithAuthActivity.forgotPasswordIntent(AppDriver.app))
        val form = AppDriver.viewModel(screen, ZenithForgotPasswordViewModel::class.java)

        form.updateEmail(email)
        form.submit()
        // The wait's result is not checked; if the request never ends, the assertions below fail.
        AppDriver.until { !form.isLoading }
        AppDriver.idle()

        // startOnce returns the running server, the one the app talked to, because the runner
        // keeps its classes outside the sandbox.
        assertNotNull(StubServer.startOnce().passwordResetToken(email))
        assertEquals(AppDriver.app.getString(AuthStringIds.password_reset_message), form.snackbarState.currentSnackbarData?.message)
    }
}
