/*
 * Calls openArticle with a URL on StubServer, then checks that the screen it starts is the
 * external reader and that its WebView loaded that same URL.
 */
package com.calnovo.sdk.reader

import android.webkit.WebView
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.R
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.reader.presentation.ExternalArticleReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 44: an article that belongs to no issue opens in the external web article reader. */
@RunWith(WithBackend::class)
class ExternalArticleReaderTest {

    @Test
    fun opensTheWebArticle() {
        ReaderDriver.startApp()
        val url = StubServer.startOnce().baseUrl() + "stories/ledger-3002-bakery"
        // No cast here, so that a wrong screen fails the type assertion below instead of throwing.
        val reader = ReaderDriver.open { openArticle("Latest news", url, "Tom Hale") }

        assertTrue(reader is ExternalArticleReaderActivity)
        val web = reader.findViewById<WebView>(R.id.webview)
        // The WebView loads after the activity is created, so this polls for up to 5 before
        // comparing the URL.
        assertTrue(AppDriver.until(5) { shadowOf(web).lastLoadedUrl != null })
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }
}
