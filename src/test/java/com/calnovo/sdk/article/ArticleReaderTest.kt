/*
 * Opens the swipeable article reader on two articles, a free one first and a paid one second. It
 * then watches UnlockArticleCardViewModel, whose preview must stay null on the first page and hold
 * the second article once the pager moves there.
 */
package com.calnovo.sdk.article

import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StubServer

/** Job 43: swipeable article reader: a free article reads in full, a paid one shows only its preview and the unlock card. */
@RunWith(WithBackend::class)
class ArticleReaderTest {

    @Test
    fun freeArticleReadsInFullPaidOneShowsTheUnlockCard() {
        ReaderDriver.startApp()
        val articles = listOf(IssueArticleId(3003, 40031), IssueArticleId(3001, 40011))
        val reader = ReaderDriver.open { openArticles(articles, 0, "explore") } as ArticleReaderActivity
        val card = AppDriver.viewModel(reader, UnlockArticleCardViewModel::class.java)
        // True once the server log shows a request for that story's path with a query string, on a
        // line ending in status 200.
        val asked = { story: Int -> StubServer.startOnce().requestLog().any { it.contains("/stories/$story?") && it.endsWith("200") } }

        // Waits for both the story request and a non-empty toolbar title, because the title is
        // filled in only after the story loads.
        assertTrue(AppDriver.until(20) { asked(40031) && reader.binding.htmlToolbarTitle.text.isNotEmpty() })
        assertEquals("The Morning Ledger", reader.binding.htmlToolbarTitle.text.toString())
        assertNull(card.preViewArticle)

        // Index 1 is the paid article, story 40011 of issue 3001.
        reader.binding.viewpagerHtmlReader.currentItem = 1
        assertTrue(AppDriver.until(20) { card.preViewArticle != null })
        assertEquals(40011, card.preViewArticle!!.id)
    }
}
