/*
 * Checks three search rules through the SearchFragment on Home and its top-bar view model. A
 * one-letter query must leave navigation where it was. A query with a slash must reach the results
 * route as one argument. Saving a query a second time must keep one entry. The fragment's private
 * NavHostController is read by reflection, so the test sees the route and back stack that the
 * fragment itself navigates.
 */
package com.calnovo.app.search

import androidx.navigation.NavHostController
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.search.main.presentation.view.SearchFragment
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import org.junit.runner.RunWith

/** Job 25 rules: a one-letter query is not searched, a query with a slash is searched whole, and a repeated query moves to the top of the recent searches once. */
@RunWith(WithBackend::class)
class SearchRulesTest {

    @Test
    fun shortQueryStaysOnTheSearchHomeAndRecentSearchesHoldNoDuplicates() {
        // Frames only as time passes: the home tab's shimmer placeholders would keep Robolectric's idle() busy forever.
        ShadowChoreographer.setPaused(true)
        val home = AppDriver.launch(HomeActivity::class.java)
        // single() fails unless Home holds exactly one SearchFragment.
        val search = home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        val topBar = AppDriver.viewModel(search, SearchTopBarViewModel::class.java)
        // getDeclaredField needs a field named navController declared on SearchFragment itself;
        // renaming that field breaks this line at run time.
        val nav = SearchFragment::class.java.getDeclaredField("navController").apply { isAccessible = true }.get(search) as NavHostController
        val start = nav.currentDestination?.route

        search.navigateToResults("s")
        AppDriver.idle()
        // "s" has one letter, so the route must still equal the one read before the call.
        assertEquals(start, nav.currentDestination?.route)

        search.navigateToResults("rock/pop")
        AppDriver.idle()
        // The whole "rock/pop" must come back as the query argument, not cut at the slash; the pop
        // returns to the search home for the next step.
        assertEquals("rock/pop", nav.currentBackStackEntry?.arguments?.getString("query"))
        nav.popBackStack()

        // travel, orbit, travel: the repeat must leave a single travel, now ahead of orbit.
        for (query in listOf("travel", "orbit", "travel")) {
            topBar.updateQuery(query)
            topBar.saveSearch()
        }
        // With the query cleared, querySuggestions is expected to list the recent searches, most
        // recent first.
        topBar.updateQuery("")
        assertEquals(listOf("travel", "orbit"), topBar.querySuggestions)
    }
}
