/*
 * Drives the app from splash to home, into a storefront category, then to an issue page and
 * through that page's similar-titles section into a second list. At each hop it checks which
 * activity opened and which titles it shows, and saves a screenshot between steps. A final deep
 * link checks where a category link without an id lands.
 */
package com.calnovo.app.issuelist

import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity
import com.calnovo.app.issuelist.presentation.IssueListActivity
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.Screens
import com.calnovo.app.start.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 20: a storefront category lists its publications; an issue page's similar titles list the
 * publications that share its categories. A category link without its id opens the storefront instead.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class IssueListTest {

    @Test
    fun categoryAndSimilarTitlesListTheirPublications() {
        // Paused before any launch, so the endless shimmer animations never keep the looper busy
        // while the test waits for screens to settle.
        ShadowChoreographer.setPaused(true) // the shimmers animate endlessly
        AppDriver.launch(SplashActivity::class.java)
        val home = AppDriver.launch(HomeActivity::class.java)
        assertTrue(Screens.shows(home, "Science & Technology"))
        Screens.tap(home, "Science & Technology")

        val category = Screens.next(home)
        assertEquals(IssueListActivity::class.java, category.javaClass)
        // The collected texts are the failure message, so a missing title also reports what the
        // screen held instead.
        assertTrue(Screens.texts(category).toString(), Screens.shows(category, "Orbit Science Monthly", "Circuit Weekly"))
        Screens.picture(category, "issuelist-category")

        Screens.tap(category, "Circuit Weekly")
        val page = Screens.next(category)
        assertEquals(CylaDorActivity::class.java, page.javaClass)
        val similar = page.findViewById<android.view.View>(com.calnovo.app.R.id.recommended_issues_recyclerview)!!
        // The similar-titles list is shown only once its data has loaded. The result is asserted
        // after the screenshot, so the picture is saved even when loading fails.
        val loaded = AppDriver.until(20) { similar.isShown }
        Screens.picture(page, "issuelist-issue-page")
        assertTrue(loaded)
        // The view-all button is looked up inside the recycler, so the tap belongs to the
        // similar-titles section and not to another section of the page.
        Screens.click(page, similar.findViewById<android.view.View>(com.calnovo.app.R.id.tv_view_all)!!)
        val titles = Screens.next(page)
        assertEquals(IssueListActivity::class.java, titles.javaClass)
        assertTrue(Screens.texts(titles).toString(), Screens.shows(titles, "Orbit Science Monthly"))
        Screens.picture(titles, "issuelist-similar")

        // The link carries only categoryName and no id, and home, the storefront, is expected.
        assertEquals(HomeActivity::class.java, Screens.link("calnovo://calnovo.com/category?categoryName=Travel").javaClass)
    }
}
