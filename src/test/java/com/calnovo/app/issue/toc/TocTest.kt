/*
 * Signs in, opens an issue page from the storefront, waits for its contents and follows View all
 * to the contents list, whose view model must be in its content state. A long press saves one
 * article, which then appears in the model's saved ids. A long press while the stub server is
 * offline shows the generic error and saves nothing. A tap on the first article then opens the
 * reader.
 */
package com.calnovo.app.issue.toc

import android.view.View
import com.calnovo.app.R
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity
import com.calnovo.app.issue.toc.presentation.view.TocListActivity
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListState
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.Screens
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer

/**
 * Job 22: a signed-in reader opens an issue's contents from its page, saves an article (a long tap) and opens
 * one. Saving while the server cannot be reached shows the error and saves nothing.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class TocTest {

    @Test
    fun signedInReaderSeesTheContentsSavesAndOpensAnArticle() {
        ShadowChoreographer.setPaused(true) // the page's shimmers animate endlessly
        SignedIn.user()
        val page = Screens.fromStorefront("Circuit Weekly")
        assertEquals(CylaDorActivity::class.java, page.javaClass)
        val contents = page.findViewById<View>(R.id.toc_list)!!
        assertTrue(AppDriver.until(20) { contents.isShown })
        // tv_view_all sits inside the contents block, so it is looked up there rather than on the
        // whole page.
        Screens.click(page, contents.findViewById<View>(R.id.tv_view_all)!!)

        val toc = Screens.next(page) as TocListActivity
        val model = AppDriver.viewModel(toc, TocListViewModel::class.java)
        assertTrue(Screens.texts(toc).toString(), Screens.shows(toc, "Phones that fold twice", "Batteries that charge in minutes"))
        assertTrue(model.state.toString(), model.state is TocListState.ContentState)

        Screens.longPress(toc, "Phones that fold twice")
        // The save is read back from the view model's saved ids; orEmpty treats a list that has
        // not loaded yet as empty.
        assertTrue(AppDriver.until(20) { model.savedArticleIds.orEmpty().contains("circuit-3051-phones") })

        StubServer.startOnce().setOffline(true)
        // The finally block brings the server back online even if the error check fails, so later
        // steps are not left offline.
        try {
            Screens.longPress(toc, "Batteries that charge in minutes")
            assertTrue(Screens.texts(toc).toString(), Screens.shows(toc, AppDriver.app.getString(R.string.generic_error_title)))
        } finally {
            StubServer.startOnce().setOffline(false)
        }
        // Checked after the server is back online, the second article's id must still be missing.
        assertFalse(model.savedArticleIds.orEmpty().contains("circuit-3051-batteries"))
        Screens.picture(toc, "toc-saved")

        Screens.tap(toc, "Phones that fold twice")
        val reader = Screens.next(toc)
        // Tapping a saved article's title must open the article reader.
        assertEquals(ArticleReaderActivity::class.java, reader.javaClass)
    }
}
