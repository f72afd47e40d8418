/*
 * Drives the text reader from start to end: it starts the app, opens the reader for a story in
 * issue 3021, then checks the pager page by page. The cover comes first, then the two stories,
 * each checked in the page its WebView loaded. Next comes a link tap in the second story, whose
 * analytics event is captured by a tracker registered only for that step. The thank-you page comes
 * last. Every page is fetched through the page helper at the end of the class.
 */
package com.calnovo.sdk.reader

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.telemetry.EventTracker
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.R
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.story.presentation.StoryViewFragment
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment
import java.io.File
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 42: read an issue in text mode: the cover page, each story, then the thank-you page. */
@RunWith(WithBackend::class)
class HtmlReaderTest {

    @Test
    fun readsTheCoverTheStoriesAndTheThankYouPage() {
        ReaderDriver.startApp()
        // Asked for a story of another issue, the reader falls back to the issue's cover.
        val reader = ReaderDriver.open { openReaderByStory(3021, 40011) } as HtmlReaderActivity
        val pager = reader.binding.viewpagerHtmlReader
        assertTrue(AppDriver.until(20) { pager.adapter?.count == 4 }) // cover, two stories, thank-you page
        assertEquals(0, pager.currentItem)
        val cover = reader.page<CoverImageFragment>(0)
        assertEquals(View.VISIBLE, cover.requireView().findViewById<View>(R.id.iv_cover_image)!!.visibility)
        assertEquals("Wayfarer Travel Quarterly", reader.binding.htmlToolbarTitle.text.toString())

        for ((position, title) in listOf(1 to "Ten walks between villages", 2 to "Slow trains of the north")) {
            pager.currentItem = position
            val web = reader.page<StoryViewFragment>(position).requireView().findViewById<WebView>(R.id.reader_webview)!!
            // lastLoadedUrl stays null until the WebView has been handed something to load, and
            // the next line needs it to be a file URL, because File(URI) throws for any other
            // scheme.
            assertTrue(AppDriver.until(10) { shadowOf(web).lastLoadedUrl != null })
            assertTrue(File(URI(shadowOf(web).lastLoadedUrl)).readText().contains(title))
        }
        // A tapped link in the story is logged with its url and the ad-page flag.
        val links = mutableListOf<Map<String, String>>()
        // The tracker is registered only after both stories were shown, so the tap below is the
        // only source of entries, and the event-name filter keeps out every other event.
        AnalyticsManager.registerTracker(object : EventTracker {
            override fun track(event: String, properties: Map<String, String>) { if (event == "ActionClickReaderHyperlink") links += properties }
        })
        val web = reader.page<StoryViewFragment>(2).requireView().findViewById<WebView>(R.id.reader_webview)!!
        // This calls the client's override directly, as a tap on the link would, without loading
        // anything; the expected list has exactly one pair, so logging the tap twice would fail
        // the test.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://example.com/trains")
        // Properties are strings, so the ad-page flag is compared as the text "false", not as a
        // boolean.
        assertEquals(listOf("https://example.com/trains" to "false"), links.map { it["Url"] to it["AdPage"] })

        pager.currentItem = 3
        val thanks = reader.page<ThankYouForReadingFragment>(3).requireView()
        // The date is polled rather than read once, so the test still passes if the text is set
        // after the fragment's view exists.
        assertTrue(AppDriver.until(10) { thanks.findViewById<android.widget.TextView>(R.id.tv_issue_date)!!.text == "Spring 2024" })
    }

    /**
     * The fragment at a pager position is taken from the adapter's instantiateItem after an idle
     * call, then cast to the reified type F; a page of another type fails with ClassCastException.
     */
    private inline fun <reified F : Fragment> HtmlReaderActivity.page(position: Int): F {
        AppDriver.idle()
        return binding.viewpagerHtmlReader.adapter!!.instantiateItem(binding.viewpagerHtmlReader, position) as F
    }
}
