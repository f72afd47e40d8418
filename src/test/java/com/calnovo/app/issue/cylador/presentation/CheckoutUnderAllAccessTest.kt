/*
 * Signs in and confirms a paid issue offers only Buy, then buys an all-access bundle from its
 * product page through the Play sheet and checks the thank-you screen. With the bundle, two issues
 * of the same publication offer Add to library, and tapping it on one turns its button into Read.
 * The test then opens the library, removes that issue through its card's options and a confirm
 * dialog, waits for the magazine list to reload without it, and checks that the page offers Add
 * again. Each step depends on the one before, since the library card only exists after the
 * checkout.
 */
package com.calnovo.app.issue.cylador.presentation

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.PlayStoreStandIn
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.IssuePages
import com.calnovo.app.library.presentation.view.fragment.LibraryScreens
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaScreens
import com.calnovo.parental_gate.ParentalGate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Job 31: without an all-access bundle a paid issue is only for sale; with one, its page offers "Add to
 * library", which checks it out into the library, and the library's return gives it back, after which the
 * card leaves the library and the page offers it again.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class CheckoutUnderAllAccessTest {

    @Test
    fun aBundleChecksAnIssueOutIntoTheLibraryAndTheLibraryReturnsIt() {
        ShadowChoreographer.setPaused(true)
        IssuePages.signIn()
        val add = AppDriver.app.getString(R.string.add_library_button)
        // The baseline: before any bundle, this issue's button reads Buy.
        IssuePages.awaitButton(IssuePages.open(3011, 202), R.id.single_issue_button, AppDriver.app.getString(R.string.buy_button))

        // The bundle, bought on its product page (job 30).
        val home = AppDriver.launch(HomeActivity::class.java, HomeActivity.getCallingIntentProductPage(AppDriver.app, R.id.menu_shop, 8301))
        // The screen the product page opens is the bundle offer, whose free button starts the
        // purchase.
        val offer = IssuePages.next(home)!!
        assertTrue(MediaScreens.shows(offer, AppDriver.app.getString(R.string.free_aycr_button)))
        MediaScreens.tap(offer, AppDriver.app.getString(R.string.free_aycr_button))
        IssuePages.awaitSheet("com.calnovo.allaccess.monthly")
        PlayStoreStandIn.completePurchase()
        val thanks = IssuePages.next(offer)
        // On failure the message carries the stub server's last ten requests, to show what the
        // order posting sent.
        assertTrue("$thanks ${stubs.server.StubServer.startOnce().requestLog().takeLast(10)}", thanks is ThankYouActivity)

        val page = IssuePages.open(3011, 202)
        IssuePages.awaitButton(page, R.id.single_issue_button, add)
        // A second issue of publication 202 also offers Add, so the bundle covers more than the
        // one page.
        IssuePages.awaitButton(IssuePages.open(3012, 202), R.id.single_issue_button, add)
        IssuePages.tap(page, R.id.single_issue_button)
        IssuePages.awaitButton(page, R.id.single_issue_button, AppDriver.app.getString(R.string.read_button))

        // Returned from the library (its card's options: Remove from library, confirmed), the issue is offered again.
        val library = AppDriver.launch(HomeActivity::class.java, HomeActivity.getCallingIntent(AppDriver.app, R.id.menu_read))
        assertTrue(LibraryScreens.shows(LibraryScreens.fragment(library), "May 2024"))
        // ParentalGate.tap taps the library card by its text, which opens its options.
        ParentalGate.tap(library, "May 2024")
        val remove = AppDriver.app.getString(R.string.my_library_issue_action_remove_from_library)
        assertTrue(ParentalGate.texts(library).toString(), AppDriver.until { remove in ParentalGate.texts(library) })
        ParentalGate.tap(library, remove)
        // The lambda reads the latest dialog again on every call, because it appears only after
        // the tap; the as? cast yields null for any other kind of dialog.
        val confirm = { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertTrue(AppDriver.until { confirm()?.isShowing == true })
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val magazines = AppDriver.viewModel(LibraryScreens.fragment(library), LibraryMagazinesViewModel::class.java)
        // Waiting on both conditions keeps a list that is still reloading from passing as one
        // without the card.
        assertTrue(AppDriver.until { !magazines.isLoading && "May 2024" !in LibraryScreens.texts(LibraryScreens.fragment(library)) })
        IssuePages.awaitButton(IssuePages.open(3011, 202), R.id.single_issue_button, add)
    }
}
