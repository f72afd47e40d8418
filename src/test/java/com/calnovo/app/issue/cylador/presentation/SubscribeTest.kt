/*
 * Covers three subscription paths after signing in. On issue 3012 the Subscribe sheet is left
 * unpaid and idled past its flow, leaving no next screen and Subscribe still offered. On the older
 * issue 3001, Subscribe shows a warning whose Cancel closes it without opening any sheet. On issue
 * 3002 the sheet is paid, the thank-you screen offers the latest issue, and issue 3001 then reads
 * with Subscribe hidden.
 */
package com.calnovo.app.issue.cylador.presentation

import android.view.View
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import com.calnovo.app.R
import com.calnovo.app.issue.IssuePages
import com.calnovo.app.issue.subscription.presentation.SubscriptionWarningDialog
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 28: Subscribe on a publication's latest issue opens the Play sheet for its plan; paid by the test, the
 * order is posted and the thank-you screen offers the latest issue, and the publication's back issues then
 * read; a subscription sheet left unpaid on another publication grants nothing, and so does the warning that a
 * back issue's subscription leaves it out, closed by its Cancel.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class SubscribeTest {

    @Test
    fun aPaidSubscriptionEndsOnThankYouAndOpensTheBackIssuesWhileAnUnpaidOneGrantsNothing() {
        ShadowChoreographer.setPaused(true)
        IssuePages.signIn()
        val orbit = IssuePages.open(3012, 202)
        IssuePages.awaitButton(orbit, R.id.subscribe_button)
        IssuePages.tap(orbit, R.id.subscribe_button)
        IssuePages.awaitSheet("com.calnovo.orbit.yearly", orbit)
        // Idles FLOW_MILLIS / 50 + 10 times (30 for a FLOW_MILLIS of 1000), so the unpaid flow has
        // run out before it is checked.
        AppDriver.idle((BillingClient.FLOW_MILLIS / 50 + 10).toInt())
        assertNull(PlayStoreStandIn.openFlow())
        assertNull(IssuePages.next(orbit, 2))
        IssuePages.awaitButton(IssuePages.open(3012, 202), R.id.subscribe_button)

        val older = IssuePages.open(3001, 201)
        IssuePages.tap(older, R.id.subscribe_button)
        // The lambda looks the fragment up again on each call, so it returns null once the
        // fragment is removed.
        val warning = { older.supportFragmentManager.findFragmentByTag(SubscriptionWarningDialog.TAG) as? DialogFragment }
        assertTrue(AppDriver.until(10) { warning()?.dialog?.isShowing == true })
        warning()!!.dialog!!.findViewById<View>(R.id.btn_cancel)!!.performClick()
        // The warning must be gone from the fragment manager, not just hidden, before the no-sheet
        // check.
        assertTrue(AppDriver.until(5) { warning() == null })
        assertNull(PlayStoreStandIn.openFlow())
        IssuePages.awaitButton(IssuePages.open(3001, 201), R.id.subscribe_button)

        val ledger = IssuePages.open(3002, 201)
        IssuePages.awaitButton(ledger, R.id.subscribe_button)
        IssuePages.tap(ledger, R.id.subscribe_button)
        IssuePages.awaitSheet("com.calnovo.ledger.monthly", ledger)
        PlayStoreStandIn.completePurchase()
        val thanks = IssuePages.next(ledger)
        assertTrue(thanks.toString(), thanks is ThankYouActivity)
        assertTrue(MediaScreens.texts(thanks!!).toString(), MediaScreens.shows(thanks, AppDriver.app.getString(R.string.thank_you_message),
            AppDriver.app.getString(R.string.read_latest_issue)))

        // Issue 3001 was never bought on its own; it now reads because of the subscription paid on
        // issue 3002's page, both opened with publication 201.
        val back = IssuePages.open(3001, 201)
        IssuePages.awaitButton(back, R.id.single_issue_button, AppDriver.app.getString(R.string.read_button))
        // With the subscription active, the page no longer offers Subscribe.
        assertFalse(IssuePages.button(back, R.id.subscribe_button).isShown)
    }
}
