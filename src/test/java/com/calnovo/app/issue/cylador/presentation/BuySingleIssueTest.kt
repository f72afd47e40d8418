/*
 * Walks a single-issue purchase end to end. Signed out, Buy starts the sign-in screen; signed in,
 * Buy goes through the parental gate, where a wrong answer leaves the gate up with its error and
 * no Play sheet, and a right one opens the sheet for the issue's product. PlayStoreStandIn
 * completes that purchase, after which the next screen is the thank-you screen and the issue is
 * found in the library. A second sheet is left to run out by idling, and that issue's page
 * afterwards still offers Buy.
 */
package com.calnovo.app.issue.cylador.presentation

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import com.calnovo.app.R
import com.calnovo.app.issue.IssuePages
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaScreens
import com.calnovo.parental_gate.ParentalGate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 27: Buy on a paid issue page while signed out asks to sign in; signed in, Buy asks the parental gate,
 * which refuses a wrong answer and stays, and for the right one opens the Play purchase sheet at the catalogue's
 * price; paid by the test, the order is posted and the thank-you screen shows, with the issue then in the library;
 * a sheet left unpaid on another issue ends cancelled and grants nothing.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuySingleIssueTest {

    @Test
    fun buyAsksSignInThenAPaidSheetEndsOnThankYouAndAnUnpaidOneGrantsNothing() {
        ShadowChoreographer.setPaused(true)
        AppDriver.launch(com.calnovo.app.splash.presentation.activity.SplashActivity::class.java)
        val signedOut = IssuePages.open(3011, 202)
        IssuePages.tap(signedOut, R.id.single_issue_button, gate = false)
        // Robolectric records the started intent, and only its class name is checked, for the text
        // Authentication.
        val asked = shadowOf(signedOut).nextStartedActivity
        assertTrue(asked.toString(), asked.component!!.className.contains("Authentication"))

        IssuePages.signIn()
        val page = IssuePages.open(3001, 201)
        // In Kotlin a $ before a digit is not a template, so the expected text is literally $2.99.
        assertTrue(AppDriver.until(20) { IssuePages.text(page, R.id.single_issue_price) == "$2.99" })
        assertEquals(AppDriver.app.getString(R.string.buy_button), IssuePages.button(page, R.id.single_issue_button).text)
        IssuePages.tap(page, R.id.single_issue_button, gate = false)
        ParentalGate.answer(right = false)
        assertTrue(AppDriver.until { AppDriver.app.getString(R.string.parentalgate_error) in ParentalGate.texts(page) })
        assertTrue(ParentalGate.isShown())
        // A null open flow confirms that the wrong answer opened no sheet.
        assertNull(PlayStoreStandIn.openFlow())
        ParentalGate.answer(right = true)
        IssuePages.awaitSheet("com.calnovo.issue.3001", page)
        PlayStoreStandIn.completePurchase()
        // The screen started after the paid sheet must be the thank-you screen showing both its
        // message and the read button.
        val thanks = IssuePages.next(page)
        assertTrue(thanks.toString(), thanks is ThankYouActivity)
        assertTrue(MediaScreens.texts(thanks!!).toString(), MediaScreens.shows(thanks, AppDriver.app.getString(R.string.thank_you_message),
            AppDriver.app.getString(R.string.read_issue)))
        IssuePages.screenshot(thanks, "job27-thank-you")
        assertTrue(IssuePages.inLibrary("May 1, 2024"))

        val other = IssuePages.open(3002, 201)
        IssuePages.tap(other, R.id.single_issue_button)
        IssuePages.awaitSheet("com.calnovo.issue.3002", other)
        // The idle count grows with BillingClient.FLOW_MILLIS (a FLOW_MILLIS of 1000 gives 1000 /
        // 50 + 10 = 30), so the unpaid flow has ended before openFlow is checked.
        AppDriver.idle((BillingClient.FLOW_MILLIS / 50 + 10).toInt())
        assertNull(PlayStoreStandIn.openFlow())
        // No screen follows the unpaid sheet, and a freshly opened page still offers Buy, so
        // nothing was granted.
        assertNull(IssuePages.next(other, 2))
        val still = IssuePages.open(3002, 201)
        assertEquals(AppDriver.app.getString(R.string.buy_button), IssuePages.button(still, R.id.single_issue_button).text)
    }
}
