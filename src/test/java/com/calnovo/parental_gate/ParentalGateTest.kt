/*
 * Drives the app from the profile hub's sign-in screen to the sign-up form through the parental
 * gate. AppDriver launches and follows activities, and ParentalGate taps, reads screen texts and
 * answers the sum. The steps must run in this order: the wrong answer comes first and must keep
 * the gate open and start no activity. Only then does the right answer go in, after which the next
 * started activity is followed and its screen extra is compared with a register intent's.
 */
package com.calnovo.parental_gate

import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 35: sign-up sits behind the parental gate. From the profile's sign-in, "Sign up" asks a sum first: a
 * wrong product is refused (the gate says so and stays, no sign-up form opens), the right one opens the form.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ParentalGateTest {

    /**
     * A getter, so each read returns AppDriver's current Application rather than one captured when
     * the test object was built.
     */
    private val app get() = AppDriver.app

    @Test
    fun signUpOpensOnlyForTheRightProduct() {
        val hub = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(app, R.string.profile_account, NavigationListScreen.MAIN))
        ParentalGate.tap(hub, app.getString(R.string.profile_signin))
        // follow returns the activity the hub asked to start, and the cast fails if sign-in opened
        // anything other than ZenithAuthActivity.
        val signIn = AppDriver.follow(hub) as ZenithAuthActivity

        ParentalGate.tap(signIn, app.getString(R.string.sign_up_title))
        // The assertion message is the list of screen texts, so a failure shows what was on screen
        // instead of the gate.
        assertTrue(ParentalGate.texts(signIn).toString(), AppDriver.until { ParentalGate.isShown() })
        assertTrue(app.getString(R.string.parentalgate_description) in ParentalGate.texts(signIn))

        ParentalGate.answer(right = false)
        assertTrue(ParentalGate.texts(signIn).toString(),
            AppDriver.until { app.getString(R.string.parentalgate_error) in ParentalGate.texts(signIn) })
        ParentalGate.screenshot(signIn, "parental-gate-wrong-answer")
        assertTrue(ParentalGate.isShown())
        // peekNextStartedActivity leaves the queue as it is, so this null proves the wrong product
        // asked for no screen without consuming anything follow needs later.
        assertNull(shadowOf(signIn).peekNextStartedActivity())

        ParentalGate.answer(right = true)
        assertFalse(ParentalGate.isShown())
        val signUp = AppDriver.follow(signIn) as ZenithAuthActivity
        // Only the "screen" extra is compared, with -1 as the default on both sides;
        // registerIntent with an empty string serves just to read the screen value a register
        // intent carries.
        assertEquals(ZenithAuthActivity.registerIntent(app, "").getIntExtra("screen", -1), signUp.intent.getIntExtra("screen", -1))
        assertTrue(ParentalGate.texts(signUp).toString(), AppDriver.until { app.getString(R.string.sign_up_title) in ParentalGate.texts(signUp) })
        // Lets the main looper's remaining work run before the test ends.
        AppDriver.idle()
    }
}
