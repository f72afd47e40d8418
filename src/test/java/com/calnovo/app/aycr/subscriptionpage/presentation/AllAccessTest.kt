/*
 * One user visits the same product page three times. productPage launches Home with the product
 * intent and returns the screen Home starts next, or null. payOnThePage taps a buy button,
 * completes the monthly purchase through PlayStoreStandIn and checks the thank-you screen. Bundle
 * state carries between visits through StubServer, and expireBundles turns the third visit into a
 * renewal.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation

import android.app.Activity
import android.widget.TextView
import com.android.billingclient.api.PlayStoreStandIn
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * Job 30: the all-access product page (Home's product intent, as the /productpage link opens it) offers a
 * first bundle as a free trial at the Play price, and "Read for free" paid through the sheet ends on the
 * all-access thank-you; opened again while the bundle is active it only says so; once the bundle has
 * expired, the page offers its renewal, which ends on the thank-you again.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class AllAccessTest {

    private fun productPage(): Pair<HomeActivity, Activity?> {
        // IssuePages.next waits up to ten seconds for the screen Home starts and returns null when
        // none comes.
        val home = AppDriver.launch(HomeActivity::class.java, HomeActivity.getCallingIntentProductPage(AppDriver.app, R.id.menu_shop, 8301))
        return home to IssuePages.next(home, 10)
    }

    private fun payOnThePage(page: Activity, button: String, price: String) {
        // Both the button label and the price text must show before the tap, so a wrong price
        // fails here with the screen's texts as the message.
        assertTrue(MediaScreens.texts(page).toString(), MediaScreens.shows(page, button, price))
        MediaScreens.tap(page, button)
        // Trial and renewal use the same SKU, so the sheet alone cannot tell the two offers apart;
        // the labels checked above do.
        IssuePages.awaitSheet("com.calnovo.allaccess.monthly")
        PlayStoreStandIn.completePurchase()
        val thanks = IssuePages.next(page)
        assertTrue(thanks.toString(), thanks is ThankYouActivity)
        assertTrue(MediaScreens.texts(thanks!!).toString(), MediaScreens.shows(thanks, AppDriver.app.getString(R.string.explore_magazines)))
    }

    @Test
    fun theProductPageSellsATrialSaysWhenActiveAndRenewsAnExpiredBundle() {
        ShadowChoreographer.setPaused(true)
        val email = IssuePages.signIn()
        val (_, first) = productPage()
        assertTrue(first.toString(), first is AycrStartReadingActivity)
        payOnThePage(first!!, AppDriver.app.getString(R.string.free_aycr_button), "Free trial, then $14.99")

        val (_, none) = productPage()
        // While the bundle is active, Home starts no page; the dialog shown on Home is checked
        // instead.
        assertNull(none)
        // Each step is null-safe down to the text, so a missing dialog or message view compares as
        // null and fails the equality.
        val said = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        assertEquals(AppDriver.app.getString(R.string.already_subscribed_dialog), said)

        StubServer.startOnce().expireBundles(email)
        val (_, renew) = productPage()
        assertTrue(renew.toString(), renew is AycrStartReadingActivity)
        payOnThePage(renew!!, AppDriver.app.getString(R.string.subscribe_aycr_button), "$14.99/month")
    }
}
