/*
 * Opens the library showing issue 3021, then opens the text reader on a story of that issue and
 * moves to the last of its four pages. Tapping that page's button must send an archive PUT that
 * the server answers with 200, and must show a toast.
 */
package com.calnovo.sdk.thankyouforreading

import android.widget.Button
import androidx.fragment.app.Fragment
import com.calnovo.app.library.presentation.view.fragment.LibraryScreens
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.R
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** Job 40: "Archive this issue" on the text reader's last (thank-you) page archives the issue on the server. */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class ArchiveThisIssueTest {

    @Test
    fun thankYouPageArchivesTheIssue() {
        ReaderDriver.startApp() // on Wi-Fi, where the reader downloads the issue
        val home = LibraryScreens.open(3003, 3021)
        assertTrue(LibraryScreens.shows(LibraryScreens.fragment(home), "Spring 2024"))
        val reader = ReaderDriver.open { openReaderByStory(3021, 40211) } as HtmlReaderActivity
        val pager = reader.binding.viewpagerHtmlReader
        // Four pages means cover, two stories and thank-you, so index 3 is the last one.
        assertTrue(AppDriver.until(20) { pager.adapter?.count == 4 })
        pager.currentItem = 3
        // Runs the looper until idle, so the thank-you fragment's view exists before it is looked
        // up.
        AppDriver.idle()
        val thanks = (pager.adapter!!.instantiateItem(pager, 3) as Fragment).requireView()
        val button = thanks.findViewById<Button>(R.id.btn_go_to_thank_you_for_reading_callback)!!
        assertEquals("Archive this issue", button.text.toString())

        button.performClick()
        // Each log line starts with the method and path and ends with the status, so this matches
        // only an archive call that succeeded.
        assertTrue(AppDriver.until(20) { StubServer.startOnce().requestLog().any { it.startsWith("PUT /cydenex/v2/entitlement/archive") && it.endsWith("200") } })
        // getTextOfLatestToast returns only the newest toast, so "Archived" must be the last one
        // shown.
        assertEquals("Archived", ShadowToast.getTextOfLatestToast())
        AppDriver.idle()
    }
}
