/*
 * Opens the authentication activity on its welcome screen and drives both entry points through
 * view models held by the welcome fragment. The fragment's WelcomeAccountViewModel must hold
 * exactly one auth repository, and ZenithWelcomeViewModel must require the parental gate. Sign-in
 * starts directly through openSignIn, while sign-up is reached by tapping on-screen texts and
 * answering the gate. AppDriver.follow picks up each resulting activity. The two screens are then
 * told apart by their "screen" extra, which is compared with what the activity's own loginIntent
 * and registerIntent factories put there.
 */
package com.calnovo.app.profile.account.welcome

import app.auth.resources.AuthStringIds
import app.auth.welcome.ZenithWelcomeViewModel
import com.calnovo.app.R
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountFragment
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel
import com.calnovo.parental_gate.ParentalGate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 7: the welcome screen offers the configured sign-in (Zenith e-mail) and leads to the sign-in or the sign-up form;
 * sign-up, switched to on the welcome, opens once the parental gate is answered.
 */
@RunWith(WithBackend::class)
class WelcomeTest {

    @Test
    fun signInAndSignUpLeadToTheirForms() {
        val welcome = AppDriver.launch(AuthenticationActivity::class.java,
            AuthenticationActivity.getCallingIntentWelcome(AppDriver.app, "test"))
        // single() fails the test unless exactly one WelcomeAccountFragment is attached.
        val fragment = welcome.supportFragmentManager.fragments.filterIsInstance<WelcomeAccountFragment>().single()
        assertEquals(1, AppDriver.viewModel(fragment, WelcomeAccountViewModel::class.java).authManager.authRepositories.size)
        val buttons = AppDriver.viewModel(fragment, ZenithWelcomeViewModel::class.java)
        assertTrue(buttons.isParentalGateRequired())

        buttons.openSignIn("test")
        val signIn = AppDriver.follow(welcome) as ZenithAuthActivity
        val app = AppDriver.app
        // This label joins two strings with one space, so it must match the rendered text exactly;
        // the next tap picks the e-mail option by formatting the continue-with text with the
        // e-mail hint.
        ParentalGate.tap(welcome, app.getString(R.string.calnovo_have_account) + " " + app.getString(AuthStringIds.sign_up_button))
        ParentalGate.tap(welcome, app.getString(AuthStringIds.authentication_continuewith, app.getString(AuthStringIds.authentication_email_hint)))
        // Only a right answer lets sign-up start, and the follow below takes the started activity
        // from the welcome activity.
        ParentalGate.answer(right = true)
        val signUp = AppDriver.follow(welcome) as ZenithAuthActivity

        // The empty strings given to the factories only build reference intents whose "screen"
        // value is read back, with -1 as the default for a missing extra.
        assertEquals(ZenithAuthActivity.loginIntent(AppDriver.app, "").getIntExtra("screen", -1), signIn.intent.getIntExtra("screen", -1))
        assertNotNull(AppDriver.viewModel(signIn, ZenithLoginViewModel::class.java))
        assertEquals(ZenithAuthActivity.registerIntent(AppDriver.app, "").getIntExtra("screen", -1), signUp.intent.getIntExtra("screen", -1))
        assertNotNull(AppDriver.viewModel(signUp, ZenithRegisterViewModel::class.java))
    }
}
