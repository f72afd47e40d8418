/*
 * Drives the PDF reader against the backend runner: it opens issue 3021 at page 0 and waits on the
 * view model until its state and two thumbnails are there. It then checks the title, the page
 * count and the Compose reading bar. Last, it asks the model to switch to text mode and checks
 * which activity was started.
 */
package com.calnovo.sdk.reader

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.calnovo.app.start.AppDriver
import com.calnovo.sdk.R
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.calnovo.app.start.WithBackend

/** Job 41: read a downloaded issue as PDF pages, then switch to the story on the page (text mode). */
@RunWith(WithBackend::class)
class PdfReaderTest {

    @Test
    fun opensIssuePagesAndSwitchesToTheStoryOnThePage() {
        ReaderDriver.startApp()
        val reader = ReaderDriver.open { openReaderByPage(3021, 0) } as PdfReaderActivity
        val model = AppDriver.viewModel(reader, PdfReaderViewModel::class.java)

        assertTrue(AppDriver.until(20) { model.readerState != null && model.thumbnails?.size == 2 })
        assertEquals("Wayfarer Travel Quarterly", model.toolbarTitle)
        assertEquals(2, model.readerState!!.pages.size)
        // On the first of two pages the reading bar is half full.
        val compose = reader.findViewById<ComposeView>(R.id.toc_compose_content)!!.getChildAt(0) as ViewRootForTest
        // Merging is turned off so that the progress node is read even when it sits inside a
        // merged parent; nodes without ProgressBarRangeInfo are dropped, and the last one found is
        // taken as the reading bar.
        val bars = compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current }
        // Page 1 of 2 gives 1 / 2 = 0.5.
        assertEquals(0.5f, bars.last())

        model.navigateToTextMode()
        // The switch is checked through the next activity intent recorded on the application's
        // shadow, by component class name, not by running the new activity.
        assertEquals(HtmlReaderActivity::class.java.name, shadowOf(AppDriver.app).nextStartedActivity.component!!.className)
    }
}
