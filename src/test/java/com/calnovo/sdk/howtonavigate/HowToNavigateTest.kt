/*
 * Opens the HTML reader on story 40212 of issue 3021 and selects the tutorial's menu item. It then
 * checks that the tutorial's view model lists its options' string resources in a fixed order.
 */
package com.calnovo.sdk.howtonavigate

import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.R
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.fakes.RoboMenuItem

/** Job 50: "How to navigate" from the reader's menu lists the reader's gestures and tools. */
@RunWith(WithBackend::class)
class HowToNavigateTest {

    @Test
    fun readerMenuOpensTheTutorial() {
        ReaderDriver.startApp()
        val reader = ReaderDriver.open { openReaderByStory(3021, 40212) } as HtmlReaderActivity
        // Waits until the pager shows the story at item 2, so the reader is ready before the menu
        // is used.
        assertTrue(AppDriver.until(20) { reader.binding.viewpagerHtmlReader.currentItem == 2 })
        // Calls the handler directly with a RoboMenuItem that carries only the id, so no menu is
        // inflated.
        reader.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_how_to_navigate))

        val tutorial = ReaderDriver.next() as HowToNavigateActivity
        // Each option is a pair whose first value is a string resource, resolved to text so the
        // check covers both the content and the order.
        val steps = AppDriver.viewModel(tutorial, HowToNavigateViewModel::class.java).options.map { tutorial.getString(it.first) }
        val expected = listOf(R.string.tap_on_title, R.string.bookmark_title, R.string.text_tools_title, R.string.swipe_title,
            R.string.pages_overview_title, R.string.text_mode_title, R.string.pdf_mode_title).map { tutorial.getString(it) }
        assertEquals(expected, steps)
    }
}
