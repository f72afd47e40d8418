/*
 * Runs one long storefront test. It launches the start screen and home, waits for banners,
 * categories and rows, and takes a picture. It then refreshes with the server offline and checks
 * that the error shows while the content stays. Next it checks which screen each banner kind
 * starts. Last, it taps the first banner and checks the list it opens.
 */
package com.calnovo.app.storefront

import app.home.model.BannerList
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issuelist.presentation.IssueListActivity
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.Screens
import com.calnovo.app.start.WithBackend
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontState
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer

/**
 * Job 18: the storefront shows the catalogue's banners, its categories (in the storefront's own order) and its
 * issue, publication and article rows; a banner opens its list. A refresh that fails (no connection) keeps
 * what is shown and offers a retry.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StorefrontTest {

    @Test
    fun rowsCategoriesAndBannersShowAndABannerOpensItsList() {
        ShadowChoreographer.setPaused(true) // the shimmers animate endlessly
        // Launching the start screen first lets the app's start run before home is opened
        // directly.
        AppDriver.launch(SplashActivity::class.java)
        val home = AppDriver.launch(HomeActivity::class.java)
        // The banner's visible text is its accessibility label, a formatted resource, so the
        // expected text is built from the same resource.
        val banner = AppDriver.app.getString(R.string.a11y_storefront_banner, "This week's issues")
        // On failure the message lists every text shown.
        assertTrue(Screens.texts(home).toString(), Screens.shows(home, banner, "News & Politics", "Business & Finance",
            "Science & Technology", "Featured", "Most popular", "Orbit Science Monthly", "Circuit Weekly"))
        Screens.picture(home, "storefront")

        // single() fails if home holds no StorefrontFragment or more than one.
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<StorefrontFragment>().single()
        val model = AppDriver.viewModel(fragment, StorefrontViewModel::class.java)
        // The server is shared by every test in the process, so finally turns it back online even
        // when the assertion fails.
        StubServer.startOnce().setOffline(true)
        try {
            model.refresh()
            assertTrue(Screens.shows(home, AppDriver.app.getString(R.string.generic_error_title)))
        } finally {
            StubServer.startOnce().setOffline(false)
        }
        // A failed refresh leaves the state as Success: the loaded sections are kept while the
        // error is shown.
        assertTrue(model.state is StorefrontState.Success)
        assertTrue(Screens.texts(home).contains("Orbit Science Monthly"))

        // Each kind of banner the catalogue serves opens its own screen: a list, a category, a campaign, a link.
        val banners = (model.state as StorefrontState.Success).sections.filterIsInstance<BannerList>().single().banners.orEmpty()
        // These titles and their order come from the stub catalogue.
        assertEquals(listOf("This week's issues", "Science & Technology", "Spring reading", "Free sample of the Ledger"), banners.map { it.title })
        // Draining allStarted before each click empties earlier intents, so lastOrNull afterwards
        // is the intent that banner started, or null if it started none.
        val opened = banners.map { Screens.allStarted(home); model.onBannerClick(it); AppDriver.idle(); Screens.allStarted(home).lastOrNull() }
        opened.take(3).forEach { assertEquals(IssueListActivity::class.java.name, it?.component?.className) }
        // The link banner's intent may carry its address as data; if it has none, the intent's
        // whole URI form is searched instead.
        assertTrue(opened[3].toString(), opened[3]?.let { it.dataString ?: it.toUri(0) }.orEmpty().contains("issueId=3003"))

        // tap drains earlier intents itself, so next() finds the list screen the banner opens.
        Screens.tap(home, banner)
        val list = Screens.next(home)
        assertEquals(IssueListActivity::class.java, list.javaClass)
        assertTrue(Screens.texts(list).toString(), Screens.shows(list, "This week's issues", "Orbit Science Monthly", "The Morning Ledger"))
        Screens.picture(list, "storefront-banner-list")
    }
}
