/*
 * Signs in and checks that free issues label their button with the free claim, and that issue 3003
 * hides the read_aycr button. On issue 3021 the claim dialog is cancelled, which leaves no next
 * screen and an unchanged button on a reopened page. On a fresh page the claim is confirmed, after
 * which the thank-you screen shows and the issue is in the library. claimDialog finds the dialog
 * by its fragment tag on the page passed in, so each page instance is queried on its own.
 */
package com.calnovo.app.issue.cylador.presentation

import androidx.fragment.app.DialogFragment
import com.calnovo.app.R
import com.calnovo.app.issue.IssuePages
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 29: free issues show the free claim ("Get for free"), with no Play billing, behind the parental gate; its
 * dialog cancelled grants nothing, confirmed it posts a promo order and ends on the thank-you screen, after which
 * the issue is in the library.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class FreeIssueClaimTest {

    private val dialogTag = "com.calnovo.app.issue.cylador.presentation.FreePurchaseDialogFragment"

    /**
     * Returns null when no fragment has this tag or it is not a DialogFragment, which the waits
     * below treat as not shown yet.
     */
    private fun claimDialog(page: CylaDorActivity): DialogFragment? =
        page.supportFragmentManager.findFragmentByTag(dialogTag) as? DialogFragment

    @Test
    fun freeIssuesOfferTheClaimWhoseDialogCancelledGrantsNothingAndConfirmedEndsOnThankYou() {
        ShadowChoreographer.setPaused(true)
        IssuePages.signIn()
        val free = AppDriver.app.getString(R.string.free_purchase_button)
        val sample = IssuePages.open(3003, 201)
        assertEquals(free, IssuePages.button(sample, R.id.single_issue_button).text)
        assertTrue(!IssuePages.button(sample, R.id.read_aycr_button).isShown)

        val page = IssuePages.open(3021, 203)
        assertEquals(free, IssuePages.button(page, R.id.single_issue_button).text)
        IssuePages.tap(page, R.id.single_issue_button)
        assertTrue(AppDriver.until(10) { claimDialog(page)?.dialog?.isShowing == true })
        claimDialog(page)!!.dialog!!.findViewById<android.view.View>(R.id.btn_cancel)!!.performClick()
        AppDriver.idle()
        // A null next screen, checked with argument 2, means cancelling started nothing.
        assertNull(IssuePages.next(page, 2))
        assertEquals(free, IssuePages.button(IssuePages.open(3021, 203), R.id.single_issue_button).text)

        // A new page instance, so the confirm path runs on a page that never saw the cancel.
        val again = IssuePages.open(3021, 203)
        IssuePages.tap(again, R.id.single_issue_button)
        assertTrue(AppDriver.until(10) { claimDialog(again)?.dialog?.isShowing == true })
        // The dialog's message must name the issue being claimed.
        assertTrue(claimDialog(again)!!.dialog!!.findViewById<android.widget.TextView>(R.id.tv_message)!!.text.contains("Spring 2024"))
        claimDialog(again)!!.dialog!!.findViewById<android.view.View>(R.id.btn_positive)!!.performClick()
        val thanks = IssuePages.next(again)
        assertTrue(thanks.toString(), thanks is ThankYouActivity)
        assertTrue(MediaScreens.texts(thanks!!).toString(), MediaScreens.shows(thanks, AppDriver.app.getString(R.string.thank_you_message)))
        // A confirmed claim must end with the issue's card in the library.
        assertTrue(IssuePages.inLibrary("Spring 2024"))
    }
}
