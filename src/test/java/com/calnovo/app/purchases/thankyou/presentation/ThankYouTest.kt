/*
 * Claims two free issues from their issue pages and checks both buttons on the thank-you screen.
 * claim drives the shared path: it opens the page, taps the single-issue button, confirms the
 * free-purchase dialog and waits for a ThankYouActivity that shows the read button. "Read issue"
 * must start an activity whose class name contains Reader. "Back to the shop" must lead to
 * HomeActivity.
 */
package com.calnovo.app.purchases.thankyou.presentation

import android.app.Activity
import androidx.fragment.app.DialogFragment
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.IssuePages
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaScreens
import com.calnovo.sdk.ReaderDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 32: the thank-you screen after a purchase (here two free claims): "Read issue" opens the reader on the
 * issue just bought, "Back to the shop" returns to Home's shop.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThankYouTest {

    /**
     * Returns the thank-you screen; it fails if the dialog is not showing within 10 seconds or the
     * next screen is not ThankYouActivity.
     */
    private fun claim(issueId: Int, publicationId: Int): Activity {
        val page = IssuePages.open(issueId, publicationId)
        IssuePages.tap(page, R.id.single_issue_button)
        // The dialog fragment is found by a tag written as text, so this test needs no reference
        // to that class.
        val tag = "com.calnovo.app.issue.cylador.presentation.FreePurchaseDialogFragment"
        // The wait is for the dialog itself to be showing, not just for the fragment to be added,
        // because the button is looked up in the dialog's views.
        assertTrue(AppDriver.until(10) { (page.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true })
        (page.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.findViewById<android.view.View>(R.id.btn_positive)!!.performClick()
        val thanks = IssuePages.next(page)
        assertTrue(thanks.toString(), thanks is ThankYouActivity)
        assertTrue(MediaScreens.texts(thanks!!).toString(), MediaScreens.shows(thanks, AppDriver.app.getString(R.string.read_issue)))
        return thanks
    }

    @Test
    fun readIssueOpensTheReaderAndBackToTheShopOpensHome() {
        // As in SearchRulesTest, frames come only as the clock advances, so idling does not keep
        // running animations.
        ShadowChoreographer.setPaused(true)
        ReaderDriver.startApp() // on Wi-Fi, where the reader downloads without asking
        IssuePages.signIn()
        val first = claim(3003, 201)
        IssuePages.screenshot(first, "job32-thank-you")
        MediaScreens.tap(first, AppDriver.app.getString(R.string.read_issue))
        // Up to 800 single rounds of 50 ms, about 40 seconds, for the next activity the
        // application starts; firstNotNullOfOrNull stops at the first one and gives null if none
        // comes.
        val reader = (1..800).firstNotNullOfOrNull { AppDriver.idle(1); shadowOf(AppDriver.app).nextStartedActivity }
        // The failure message adds the screen's texts and the last 15 requests in the server's
        // log, to show what happened after the tap.
        assertTrue("$reader ${MediaScreens.texts(first)} ${stubs.server.StubServer.startOnce().requestLog().takeLast(15)}",
            reader?.component?.className?.contains("Reader") == true)

        val second = claim(3021, 203)
        MediaScreens.tap(second, AppDriver.app.getString(R.string.back_to_shop))
        val shop = IssuePages.next(second, 10)
        assertTrue(shop.toString(), shop is HomeActivity)
    }
}
