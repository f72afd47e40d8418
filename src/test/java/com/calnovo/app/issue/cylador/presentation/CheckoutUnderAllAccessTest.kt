package com.calnovo.app.issue.cylador.presentation

import app.bookmark.IssueItem
import app.bookmark.ToggleState
import com.android.billingclient.api.PlayStoreStandIn
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.IssuePages
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaScreens
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 31: without an all-access bundle a paid issue is only for sale; with one, its page offers "Add to
 * library", which checks it out into the library, and the library's return gives it back, after which the
 * page offers it again.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class CheckoutUnderAllAccessTest {

    @Test
    fun aBundleChecksAnIssueOutIntoTheLibraryAndTheLibraryReturnsIt() {
        ShadowChoreographer.setPaused(true)
        IssuePages.signIn()
        val add = AppDriver.app.getString(R.string.add_library_button)
        IssuePages.awaitButton(IssuePages.open(3011, 202), R.id.single_issue_button, AppDriver.app.getString(R.string.buy_button))

        // The bundle, bought on its product page (job 30).
        val home = AppDriver.launch(HomeActivity::class.java, HomeActivity.getCallingIntentProductPage(AppDriver.app, R.id.menu_shop, 8301))
        val offer = IssuePages.next(home)!!
        assertTrue(MediaScreens.shows(offer, AppDriver.app.getString(R.string.free_aycr_button)))
        MediaScreens.tap(offer, AppDriver.app.getString(R.string.free_aycr_button))
        IssuePages.awaitSheet("com.calnovo.allaccess.monthly")
        PlayStoreStandIn.completePurchase()
        val thanks = IssuePages.next(offer)
        assertTrue("$thanks ${stubs.server.StubServer.startOnce().requestLog().takeLast(10)}", thanks is ThankYouActivity)

        val page = IssuePages.open(3011, 202)
        IssuePages.awaitButton(page, R.id.single_issue_button, add)
        IssuePages.awaitButton(IssuePages.open(3012, 202), R.id.single_issue_button, add)
        IssuePages.tap(page, R.id.single_issue_button)
        IssuePages.awaitButton(page, R.id.single_issue_button, AppDriver.app.getString(R.string.read_button))

        // Returned from the library (its issue options' "return"), the issue is offered again.
        val library = AppDriver.launch(HomeActivity::class.java, HomeActivity.getCallingIntent(AppDriver.app, R.id.menu_read))
        val magazines = AppDriver.viewModel(library.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().single(),
            LibraryMagazinesViewModel::class.java)
        magazines.uncheckoutIssue(IssueItem(id = 3011, issueId = 3011, publicationId = 202, name = "May 2024",
            publicationName = "Orbit Science Monthly", coverImage = "", publishDate = Date(), entitledAt = Date(), isHasPdf = true,
            isHasXml = true, isAllowPdf = true, isAllowXml = true, isExpired = false, accessType = ToggleState.On))
        assertTrue(AppDriver.until(10) { !magazines.isLoading })
        IssuePages.awaitButton(IssuePages.open(3011, 202), R.id.single_issue_button, add)
    }
}
