/*
 * Tests the registration form opened from a deep link that carries the e-mail, and the e-mail
 * preferences of a newly signed-up user. signUp fills the form and submits it, then the test
 * checks the field errors and whether the stub server holds a verification code for that address.
 */
package com.calnovo.auth.zenith

import app.auth.resources.AuthStringIds
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer

/** Job 9: register (sign up) on the sign-up form, the e-mail prefilled as a deep link gives it: a form that fails its checks is not sent. */
@RunWith(WithBackend::class)
class RegisterTest {

    /**
     * The deep link must prefill the e-mail, which is asserted before the form is filled; the
     * confirmation defaults to the password, so only a test that passes its own value gets a
     * mismatch.
     */
    private fun signUp(email: String, password: String, confirmation: String = password): ZenithRegisterViewModel {
        val intent = ZenithAuthActivity.registerIntent(AppDriver.app, "test", email = email)
        val form = AppDriver.viewModel(AppDriver.launch(ZenithAuthActivity::class.java, intent), ZenithRegisterViewModel::class.java)
        assertEquals(email, form.email)
        form.updatePassword(password)
        form.updateConfirmPassword(confirmation)
        form.updateTermsAccepted(true)
        form.register()
        // Waits until the submit has finished, then idles so the posted error states are set.
        AppDriver.until(20) { !form.isLoading }
        AppDriver.idle()
        return form
    }

    @Test
    fun mismatchedPasswordsAreNotSent() {
        val email = SignedIn.newEmail()

        val form = signUp(email, SignedIn.PASSWORD, "secret-pass2")

        assertEquals(AuthStringIds.authentication_password_mismatch, form.confirmPasswordError?.messageId)
        // The stub server holds no verification code for the address, so no registration reached
        // it.
        assertNull(StubServer.startOnce().verificationCode(email))
    }

    @Test
    fun theNewsletterOptInTurnsOnPromotionEmails() {
        SignedIn.user() // the sign-up form, its opt-in ticked
        ShadowChoreographer.setPaused(true) // the page's progress indicator animates endlessly

        val page = AppDriver.launch(EmailNotificationsActivity::class.java, EmailNotificationsActivity.getCallingIntent(AppDriver.app))
        val shown = AppDriver.viewModel(page, EmailNotificationsViewModel::class.java).state
        // The page loads the user's settings asynchronously; the value is read only once success
        // is set.
        AppDriver.until { shown.value.success != null }

        assertEquals(true, shown.value.success?.userHasEmailNotifications?.get(EmailNotificationType.PROMOTIONS))
    }
}
