/*
 * Opens an issue page from the storefront, cuts the network and checks that Share starts nothing,
 * then restores the network and checks the issue's shared text. It then opens the reader on an
 * issue's second article and checks that article's shared text. sharedText unwraps the chooser
 * that every share goes through and returns the text its send intent carries. Screens.allStarted
 * supplies the started intents, and the last of them is taken as the share.
 */
package com.calnovo.app.issue.cylador

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.calnovo.app.R
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.Screens
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Job 24: sharing an issue from its page and an article from the reader starts the share sheet with the
 * configured link (share_redirect_*_url with the ids put in). Without a connection the issue page says so and
 * shares nothing.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ShareTest {

    /**
     * Fails unless the intent is a chooser wrapping an ACTION_SEND intent; a null chooser fails
     * the first assertion, and a send without text yields an empty string, which the caller's
     * contains check then reports.
     */
    private fun sharedText(chooser: Intent?): String {
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        // getParcelableExtra with only a key is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
    }

    @Test
    fun anIssueAndAnArticleAreSharedWithTheirLinks() {
        ShadowChoreographer.setPaused(true) // the page's shimmers animate endlessly
        ReaderDriver.startApp()
        val page = Screens.fromStorefront("Circuit Weekly")
        assertEquals(CylaDorActivity::class.java, page.javaClass)
        val share = page.findViewById<View>(R.id.toolbar_action_share)!!
        val shown = AppDriver.until(20) { share.isShown && page.findViewById<View>(R.id.issue_name)!!.isShown }
        Screens.picture(page, "share-issue")
        assertTrue(shown)

        val network = AppDriver.app.getSystemService(ConnectivityManager::class.java)!!
        // The current network info is kept so the same connection can be put back after the
        // offline tap.
        val wifi = network.activeNetworkInfo
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        Screens.click(page, share)
        // While offline, the share tap must start no activity at all, not even the chooser.
        assertTrue(Screens.allStarted(page).isEmpty())
        // Restored before the second tap, since the issue has to be shared online.
        shadowOf(network).setActiveNetworkInfo(wifi)

        Screens.click(page, share)
        val issueText = sharedText(Screens.allStarted(page).lastOrNull())
        assertTrue(issueText, issueText.contains("https://share.calnovo.example/issue/3051"))
        assertTrue(issueText, issueText.contains("Circuit Weekly"))

        // Index 1 picks the second of the two articles, 40512, which is why the link ends in
        // article/40512 and the text names that article.
        val reader = ReaderDriver.open { openArticles(listOf(IssueArticleId(3051, 40511), IssueArticleId(3051, 40512)), 1, "toc") }
            as ArticleReaderActivity
        // A non-empty toolbar title shows the article has loaded before the share menu is used.
        assertTrue(AppDriver.until(20) { reader.binding.htmlToolbarTitle.text.isNotEmpty() })
        Screens.allStarted(reader)
        shadowOf(reader).clickMenuItem(com.calnovo.sdk.R.id.item_menu_share)
        AppDriver.idle()
        val articleText = sharedText(Screens.allStarted(reader).lastOrNull())
        assertTrue(articleText, articleText.contains("https://share.calnovo.example/issue/3051/article/40512"))
        assertTrue(articleText, articleText.contains("Batteries that charge in minutes"))
    }
}
