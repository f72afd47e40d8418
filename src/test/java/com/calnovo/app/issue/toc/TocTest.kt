package com.calnovo.app.issue.toc

import android.view.View
import com.calnovo.app.R
import com.calnovo.app.deeplink.presentation.DeepLinkActivity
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
import org.junit.After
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

    @After
    fun forgetSdk() = ReaderDriver.reset()

    @Test
    fun signedInReaderSeesTheContentsSavesAndOpensAnArticle() {
        ShadowChoreographer.setPaused(true) // the page's shimmers animate endlessly
        SignedIn.user()
        val link = AppDriver.launch(DeepLinkActivity::class.java,
            DeepLinkActivity.getCallingIntent(AppDriver.app, "calnovo://calnovo.com/issueprofile?issueId=3021&publicationId=203"))
        val page = Screens.next(link)
        assertEquals(CylaDorActivity::class.java, page.javaClass)
        val contents = page.findViewById<View>(R.id.toc_list)!!
        assertTrue(AppDriver.until(20) { contents.isShown })
        contents.findViewById<View>(R.id.tv_view_all)!!.performClick()
        AppDriver.idle()

        val toc = Screens.next(page) as TocListActivity
        val model = AppDriver.viewModel(toc, TocListViewModel::class.java)
        assertTrue(Screens.texts(toc).toString(), Screens.shows(toc, "Ten walks between villages", "Slow trains of the north"))
        assertTrue(model.state.toString(), model.state is TocListState.ContentState)

        StubServer.startOnce().setOffline(true)
        try {
            Screens.longTap(toc, "Slow trains of the north")
            assertTrue(Screens.shows(toc, AppDriver.app.getString(R.string.generic_error_title)))
        } finally {
            StubServer.startOnce().setOffline(false)
        }
        assertFalse(model.savedArticleIds.orEmpty().contains("wayfarer-3021-trains"))

        Screens.longTap(toc, "Ten walks between villages")
        assertTrue(AppDriver.until(20) { model.savedArticleIds.orEmpty().contains("wayfarer-3021-walks") })
        Screens.picture(toc, "toc-saved")

        Screens.tap(toc, "Ten walks between villages")
        val reader = Screens.next(toc)
        assertEquals(ArticleReaderActivity::class.java, reader.javaClass)
    }
}
