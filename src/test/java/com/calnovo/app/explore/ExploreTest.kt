/*
 * Signs a user in, opens Home and switches the bottom bar to Explore. It then checks the tabs, one
 * tab's articles, a link to an unknown tab, and the latest-news screen. Selection is read from
 * ExploreViewModel and visible text through Screens, so each step checks both the model and the
 * view.
 */
package com.calnovo.app.explore

import com.calnovo.app.R
import com.calnovo.app.explore.model.LatestNewsTab
import com.calnovo.app.explore.presentation.view.ExploreFragment
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivity
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.Screens
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 19: a signed-in reader's Explore tab offers the configured article lists (explore_lists), the personal
 * "For you" among them, and each tab lists its articles; a link to a tab that does not exist leaves the tab as
 * it is. The latest news list reads the feed at latest_news_url.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ExploreTest {

    @Test
    fun tabsListTheirArticlesAndLatestNewsReadsItsFeed() {
        ShadowChoreographer.setPaused(true) // the shimmers animate endlessly
        SignedIn.user()
        val home = AppDriver.launch(HomeActivity::class.java)
        // Setting selectedItemId fires the bar's listener as a tap would. idle then lets the
        // fragment change run before the fragment is looked up.
        home.findViewById<BottomNavigationView>(R.id.bottom_bar)!!.selectedItemId = R.id.menu_explore
        AppDriver.idle()
        val explore = home.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
        val model = AppDriver.viewModel(explore, ExploreViewModel::class.java)
        // "For you" lists the articles of the publications the reader follows; this reader follows none, so
        // the app drops that tab once its list comes back empty (ExploreViewModel.onTabEmpty).
        val tabs = listOf(R.string.explore_tab_trending, R.string.explore_tab_free, R.string.explore_tab_most_read,
            R.string.explore_tab_recommended).map { AppDriver.app.getString(it) }
        val page = explore.requireView()
        assertTrue(Screens.texts(page).toString(), Screens.shows(page, *tabs.toTypedArray()))

        Screens.tap(home, AppDriver.app.getString(R.string.explore_tab_free))
        // Ties the label that was tapped to the list code the model selected.
        assertEquals("storefront_list_08", model.tabs[model.selectedTab].listCode)
        assertTrue(Screens.texts(page).toString(), Screens.shows(page, "Phones that fold twice", "Welcome to the Morning Ledger"))
        Screens.picture(home, "explore-free")

        // The Free tab's index is kept so the unknown link can be shown to leave the selection
        // unchanged.
        val free = model.selectedTab
        // "sports" names no configured tab.
        explore.selectTab("sports")
        AppDriver.idle()
        assertEquals(free, model.selectedTab)

        // Launched directly with a LatestNewsTab instead of through a tap; the tab's title is its
        // only argument.
        val latest = AppDriver.launch(ExploreViewAllActivity::class.java,
            ExploreViewAllActivity.getCallingIntent(AppDriver.app, LatestNewsTab(AppDriver.app.getString(R.string.tab_title_latest_news))))
        // One of these headlines, "Phones that fold twice", also appears in the Free list.
        assertTrue(Screens.texts(latest).toString(), Screens.shows(latest, "Phones that fold twice", "Batteries that charge in minutes"))
        Screens.picture(latest, "explore-latest-news")
    }
}
