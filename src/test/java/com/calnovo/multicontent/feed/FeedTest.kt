/*
 * Opens the Feed screen from the profile hub and checks, through MediaScreens, what its Compose
 * content shows as tabs and items are tapped. Each assertion passes the screen's texts as its
 * failure message, so a mismatch prints what was actually on screen. The item tap is checked
 * through the intent Robolectric recorded, and the offline case runs the whole test inside
 * MediaScreens.offline.
 */
package com.calnovo.multicontent.feed

import com.calnovo.app.R
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * Job 54: Profile › Feed shows the RSS channel of the replacement server (feed_rss_url) with its category
 * tabs; a category shows its sub-category tabs (feed_show_subcategories), a sub-category narrows the items,
 * and an item opens in the web view. An unreachable feed shows the no-connection message.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class FeedTest {

    @Test
    fun categoryAndSubcategoryTabsNarrowTheItemsAndAnItemOpensInTheWebView() {
        // "Feed" is the row's literal title, not a string resource.
        val screen = MediaScreens.fromProfile("Feed")
        // shows waits until every listed text is present at once: the latest tab, both categories
        // and an item.
        assertTrue(MediaScreens.texts(screen).toString(), MediaScreens.shows(screen,
            AppDriver.app.getString(R.string.feeds_latest), "News", "Science", "Council approves the new transit line"))

        // The News category is tapped first so that its sub-category tabs, including City, appear.
        MediaScreens.tap(screen, "News")
        // Choosing the City sub-category shows the feeds_all and Politics tabs and narrows the
        // items to City's.
        MediaScreens.tap(screen, "City")
        assertTrue(MediaScreens.texts(screen).toString(), MediaScreens.shows(screen,
            AppDriver.app.getString(R.string.feeds_all), "Politics", "Council approves the new transit line", "Night market opens on the riverside"))
        // This is read right after shows has waited, so the narrowing is already applied; the
        // budget item must be gone.
        assertFalse("Mayor names a new budget chief" in MediaScreens.texts(screen))

        MediaScreens.tap(screen, "Night market opens on the riverside")
        // nextStartedActivity takes the latest recorded start, which is the intent from the item
        // tap.
        val web = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // The article opens at its link on the stub server, passed to the web view as EXTRA_URL.
        assertEquals(StubServer.startOnce().baseUrl() + "rss/articles/3", web.getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun unreachableFeedShowsTheNoConnectionMessage() = MediaScreens.offline {
        val screen = MediaScreens.fromProfile("Feed")
        assertTrue(MediaScreens.texts(screen).toString(),
            MediaScreens.shows(screen, AppDriver.app.getString(R.string.generic_network_error_title)))
    }
}
