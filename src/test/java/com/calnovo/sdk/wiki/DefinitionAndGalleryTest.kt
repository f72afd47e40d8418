/*
 * Opens the text reader on story 40211 and, once its page has loaded, calls the page's JavaScript
 * bridge as the page's script would. It calls defineText first for a word with no entry and then
 * for one with an entry, and each result appears in a DefinitionBottomSheet. Finally it hands the
 * WebView client a picture URL and expects the gallery to open. sheet takes the newest live sheet,
 * because a dismissed sheet can still sit in the fragment manager.
 */
package com.calnovo.sdk.wiki

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.R
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.gallery.presentation.GalleryActivity
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.custom.DefinitionBottomSheet
import com.calnovo.sdk.reader.presentation.custom.WebAppInterface
import java.io.File
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 49: a word selected in a story opens its definition; a tapped picture opens the story's gallery. */
@RunWith(WithBackend::class)
class DefinitionAndGalleryTest {

    @Test
    fun selectedWordShowsItsEntryAndTappedPictureOpensTheGallery() {
        ReaderDriver.startApp()
        val reader = ReaderDriver.open { openReaderByStory(3021, 40211) } as HtmlReaderActivity
        val pager = reader.binding.viewpagerHtmlReader
        // Story 40211 is at pager position 1.
        assertTrue(AppDriver.until(20) { pager.currentItem == 1 })
        AppDriver.idle()
        val web = (pager.adapter!!.instantiateItem(pager, 1) as Fragment).requireView().findViewById<WebView>(R.id.reader_webview)!!
        // The bridge is used only after the story file has loaded.
        assertTrue(AppDriver.until(10) { shadowOf(web).lastLoadedUrl?.startsWith("file:") == true })
        // What the page's script hands over when the user picks Define on a selection.
        val page = shadowOf(web).getJavascriptInterface("JSInterface") as WebAppInterface

        page.defineText("walks") // a word the wikis have no entry for
        val none = sheet(reader)
        // The error view shows only after the lookup finishes, hence the poll.
        assertTrue(AppDriver.until(10) { none.requireView().findViewById<View>(R.id.error_tv)!!.visibility == View.VISIBLE })
        assertEquals(reader.getString(R.string.zsdk_wiki_no_results), none.requireView().findViewById<TextView>(R.id.error_tv)!!.text.toString())
        none.dismiss()

        page.defineText("villages")
        val entry = sheet(reader)
        val definition = entry.requireView().findViewById<WebView>(R.id.definition_tv)!!
        // The definition arrives through loadDataWithBaseURL, and the shadow keeps the data of the
        // last such call.
        assertTrue(AppDriver.until(10) { shadowOf(definition).lastLoadDataWithBaseURL != null })
        assertTrue(shadowOf(definition).lastLoadDataWithBaseURL.data.contains("plural of village"))
        assertEquals("villages", entry.requireView().findViewById<TextView>(R.id.word_tv)!!.text.toString())
        // The lookup went to the wiki API path on StubServer and got a 200.
        assertTrue(StubServer.startOnce().requestLog().any { it.startsWith("GET /wiktionary/en/w/api.php") && it.endsWith("200") })
        entry.dismiss()

        // The reader's script sends the picture's file name when it is tapped.
        val story = File(URI(shadowOf(web).lastLoadedUrl)).readText()
        // Takes the first img src in the story, cut after its last slash; for example, src
        // "images/a.jpg" gives "a.jpg".
        val picture = Regex("<img src=\"([^\"]+)\"").find(story)!!.groupValues[1].substringAfterLast('/')
        // Calls the client's handler directly, as the WebView would for a navigation to this URL.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "calnovo-reader://imageClicked/$picture")
        AppDriver.idle()
        val gallery = ReaderDriver.next() as GalleryActivity
        // The label shows the current position and the total number of pictures.
        assertEquals("1 of 1", gallery.findViewById<TextView>(R.id.tv_num_pages)!!.text.toString())
    }

    private fun sheet(reader: HtmlReaderActivity): DefinitionBottomSheet {
        AppDriver.idle()
        // Picks the newest sheet that is still added and not being removed; last throws if no
        // sheet matches.
        return reader.supportFragmentManager.fragments.filterIsInstance<DefinitionBottomSheet>().last { it.isAdded && !it.isRemoving }
    }
}
