package com.calnovo.auth.zenith

import android.app.Activity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel
import com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 13: link a fulfilment-house (print subscriber) account: find it by e-mail or account number, then sign in or sign up. */
@RunWith(WithBackend::class)
class FulfilmentLinkTest {

    /** Looks the subscriber up on the partial form and follows to the screen it opens. */
    private fun findSubscriber(enter: PartialFhViewModel.() -> Unit): Activity {
        val form = AppDriver.launch(ZenithAuthActivity::class.java, ZenithAuthActivity.partialLoginIntent(AppDriver.app, "test"))
        AppDriver.viewModel(form, PartialFhViewModel::class.java).apply(enter).findUser()
        AppDriver.until { shadowOf(form).peekNextStartedActivity() != null }
        return AppDriver.follow(form)!!
    }

    @Test
    fun aKnownAddressGoesOnToSignInWithIt() {
        val email = SignedIn.newEmail()
        ZenithAccounts.registeredElsewhere(email, SignedIn.PASSWORD)

        val next = findSubscriber { updateEmail(email) }

        assertEquals(email, AppDriver.viewModel(next as ZenithAuthActivity, ZenithLoginViewModel::class.java).email)
    }

    @Test
    fun anUnknownAccountNumberGoesOnToSignUpWithIt() {
        val next = findSubscriber {
            toggleMode()
            updateAccountNumber("PRINT-0042")
        }

        assertEquals("PRINT-0042", AppDriver.viewModel(next as ZenithAuthActivity, ZenithRegisterViewModel::class.java).accountId)
    }
}
