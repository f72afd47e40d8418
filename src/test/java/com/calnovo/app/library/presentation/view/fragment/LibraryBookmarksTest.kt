/*
 * Creates a PDF page bookmark and a story bookmark through the two reader activities, each time
 * waiting until the SDK's content store reports a bookmark of that kind. It then opens home on its
 * library tab and switches to the bookmarks tab, where both must appear as bookmark items.
 * Clicking each in turn must start the matching reader, checked only after the view model stops
 * loading. A search with no match last removes the story's title.
 */
package com.calnovo.app.library.presentation.view.fragment

import app.bookmark.LibraryBookmarkView
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Job 45: a PDF page and a story bookmarked in the reader stand in Library › Bookmarks, and each opens the
 * reader on it (the page in the PDF reader, the story in the text reader); a search that matches none lists none.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class LibraryBookmarksTest {

    @Test
    fun bookmarkedPageAndStoryOpenFromTheLibrary() {
        ReaderDriver.startApp() // on Wi-Fi, where the reader downloads the issue
        LibraryScreens.open(3021, 3003)

        // Opens page 1 of issue 3021. The toggle is pressed only after the reader state reports
        // page 1 as current, so the bookmark is for that page.
        val pdf = ReaderDriver.open { openReaderByPage(3021, 1) } as PdfReaderActivity
        val pages = AppDriver.viewModel(pdf, PdfReaderViewModel::class.java)
        assertTrue(AppDriver.until(20) { pages.readerState?.currentRealPage == 1 })
        pages.toggleBookmark()
        // runBlocking calls the suspending SDK query afresh on every poll.
        assertTrue(AppDriver.until(10) { runBlocking { CalnovoPro.sdk().content.getAllPdfBookmarks() }.isNotEmpty() })

        val text = ReaderDriver.open { openReaderByStory(3021, 40211) } as HtmlReaderActivity
        val pager = text.binding.viewpagerHtmlReader
        // The pager must hold its four story pages before moving to item 1, so the wait comes
        // first.
        assertTrue(AppDriver.until(20) { pager.adapter?.count == 4 })
        pager.currentItem = 1
        AppDriver.idle()
        // The bookmark is for the story on the page selected just above.
        text.onBookmarkClicked()
        assertTrue(AppDriver.until(10) { runBlocking { CalnovoPro.sdk().content.getAllStoryBookmarks() }.isNotEmpty() })

        val home = AppDriver.launch(HomeActivity::class.java, HomeActivity.getCallingIntent(AppDriver.app, R.id.menu_read))
        val library = LibraryScreens.fragment(home)
        val magazines = AppDriver.viewModel(library, LibraryMagazinesViewModel::class.java)
        magazines.onTabSelected(1)
        assertTrue(LibraryScreens.texts(library).toString(), LibraryScreens.shows(library, "Ten walks between villages"))
        // Only bookmark items are kept, so other rows in the tab don't change the expected two.
        val bookmarks = magazines.selectedTab!!.current.items.filterIsInstance<LibraryBookmarkView>()
        assertEquals(2, bookmarks.size)

        // single() also requires exactly one PDF bookmark, and the call below exactly one non-PDF
        // bookmark.
        magazines.onClick(bookmarks.single { it.bookmark.isPdf })
        // Opening a bookmark loads first, and the started reader is read only after loading ends.
        assertTrue(AppDriver.until(30) { !magazines.isLoading })
        assertEquals(PdfReaderActivity::class.java, ReaderDriver.next()?.javaClass)
        magazines.onClick(bookmarks.single { !it.bookmark.isPdf })
        assertTrue(AppDriver.until(30) { !magazines.isLoading })
        assertEquals(HtmlReaderActivity::class.java, ReaderDriver.next()?.javaClass)

        magazines.toggleSearchMode()
        magazines.updateQuery("no such bookmark")
        assertTrue(AppDriver.until { "Ten walks between villages" !in LibraryScreens.texts(library) })
        AppDriver.idle()
    }
}
