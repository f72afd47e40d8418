/*
 * Saves two articles from their cards on the home screen, then reads them back through the
 * library's view models. The articles tab must list both, opening one must start the reader, and a
 * search with no match must hide both titles. The stub server's request log counts the save
 * requests, both to wait for each save and to check that nothing more was posted.
 */
package com.calnovo.app.library.presentation.view.fragment

import com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaScreens
import com.calnovo.sdk.ReaderDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * Job 46: two articles saved with the save icon of their cards stand in Library › Articles, and one opens in
 * the article reader; a search that matches none lists none.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class LibraryArticlesTest {

    @Test
    fun savedArticlesStandInTheLibraryAndOpen() {
        val home = LibraryScreens.open(3021)
        repeat(2) {
            MediaScreens.tap(home, "Not saved")
            // The inner it is a log line and the outer it is the repeat index. Pass 0 waits for
            // one POST answered 201 and pass 1 for two, so each save lands before the next tap.
            AppDriver.until { StubServer.startOnce().requestLog().count { it.startsWith("POST /user-data/v3/") && it.endsWith("201") } > it }
        }
        val library = LibraryScreens.fragment(home)
        val root = AppDriver.viewModel(library, LibraryRootViewModel::class.java)
        // Tab 1 is selected on the root view model before the articles view model is fetched.
        root.onTabSelected(1)
        val articles = AppDriver.viewModel(library, LibraryArticlesViewModel::class.java)
        assertTrue(AppDriver.until(20) { articles.savedArticles.size == 2 })
        val titles = articles.savedArticles.map { it.title }.toTypedArray()
        assertTrue(LibraryScreens.texts(library).toString(), LibraryScreens.shows(library, *titles))

        articles.openArticle(0)
        AppDriver.idle()
        // The reader may open through ReaderDriver or as a screen home starts, and either one
        // being non-null passes.
        assertNotNull(ReaderDriver.next() ?: AppDriver.follow(home))

        articles.toggleSearchMode()
        articles.updateQuery("no such article")
        assertTrue(AppDriver.until { titles.none { it in LibraryScreens.texts(library) } })
        // Still exactly two saves, so opening and searching posted no further save.
        assertEquals(2, StubServer.startOnce().requestLog().count { it.startsWith("POST /user-data/v3/") && it.endsWith("201") })
        AppDriver.idle()
    }
}
