/*
 * Opens the PDF reader at page 1 of issue 3021 and, once that page is current, toggles a bookmark
 * through PdfReaderViewModel. It then reads back what the SDK's content store holds.
 */
package com.calnovo.sdk.bookmarks

import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 45: bookmark a PDF page in the reader; the SDK stores it for the library's bookmarks. */
@RunWith(WithBackend::class)
class BookmarkTest {

    @Test
    fun bookmarkedPageIsStored() {
        ReaderDriver.startApp()
        val reader = ReaderDriver.open { openReaderByPage(3021, 1) } as PdfReaderActivity
        val model = AppDriver.viewModel(reader, PdfReaderViewModel::class.java)
        // Toggling before the reader state reports page 1 would act on no page, or on a different
        // one.
        assertTrue(AppDriver.until(20) { model.readerState?.currentRealPage == 1 })

        model.toggleBookmark()
        // getAllPdfBookmarks is a suspend function, so runBlocking inside the poll waits on each
        // check until the save shows up.
        assertTrue(AppDriver.until(10) { runBlocking { CalnovoPro.sdk().content.getAllPdfBookmarks() }.isNotEmpty() })
        // single also fails if more than one bookmark was stored.
        val bookmark = runBlocking { CalnovoPro.sdk().content.getAllPdfBookmarks() }.single()
        assertEquals(3021, bookmark.issueId)
    }
}
