/*
 * Exercises the text-tools dialog in both readers. In the PDF reader, dragging the font slider
 * brings up an offer to switch to text mode, whose positive button opens the HTML reader. There
 * the font slider changes the size script the story loads, the brightness slider sets the window
 * brightness, and the chosen size carries over to the other story. The helpers tools, lastPage and
 * drag each run the looper until idle, so fragments and views exist before they are read or
 * touched.
 */
package com.calnovo.sdk.texttools

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.R
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import com.calnovo.sdk.texttools.presentation.SwitchToTextModeDialogFragment
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 47: the reader's text tools: the font-size slider sizes the stories' text, the brightness slider the screen. */
@RunWith(WithBackend::class)
class TextToolsTest {

    @Test
    fun slidersSizeTheStoriesAndLightTheScreen() {
        ReaderDriver.startApp()
        // On a PDF page the font slider only offers the text mode (a font size is a text-mode tool).
        val pdf = ReaderDriver.open { openReaderByPage(3021, 1) } as PdfReaderActivity
        val model = AppDriver.viewModel(pdf, PdfReaderViewModel::class.java)
        // The dialog works on the current page, so this waits until page 1 is current.
        assertTrue(AppDriver.until(20) { model.readerState?.currentRealPage == 1 })
        model.openTextToolsDialog()
        drag(tools(pdf).requireView().findViewById(R.id.text_size_slider)!!, 1f)
        val offer = pdf.supportFragmentManager.findFragmentByTag(SwitchToTextModeDialogFragment.TAG)
        assertNotNull("no offer to switch to text mode", offer)
        offer!!.requireView().findViewById<View>(R.id.zsdk_dialog_fragment_switch_to_text_mode_positive_b)!!.performClick()

        val reader = ReaderDriver.next() as HtmlReaderActivity // on the story of page 2
        val pager = reader.binding.viewpagerHtmlReader
        // Waits until the pager shows that story before the tools are opened.
        assertTrue(AppDriver.until(20) { pager.currentItem == 2 })
        reader.findViewById<View>(R.id.text_tools)!!.performClick()
        val dialog = tools(reader).requireView()
        drag(dialog.findViewById(R.id.text_size_slider)!!, 1f) // the largest size
        // Dragging to 1f picks the top of the range, and the story then loads a script that sets
        // font-size:2.0em.
        assertTrue(lastPage(reader, 2).contains("font-size:2.0em"))
        drag(dialog.findViewById(R.id.brightness_slider)!!, 0.5f)
        // The tolerance of 0.05 allows for a small gap between the dragged fraction and the
        // brightness actually set.
        assertEquals(0.5f, reader.window.attributes.screenBrightness, 0.05f)

        // The other story opens in the size chosen.
        reader.supportFragmentManager.findFragmentByTag(TextToolsDialogFragment.TAG).let { (it as TextToolsDialogFragment).dismiss() }
        pager.currentItem = 1
        // Story 1 was off screen when the size changed, so it gets the size only when it loads
        // after the move; that is why this polls.
        assertTrue(AppDriver.until(10) { lastPage(reader, 1).contains("font-size:2.0em") })
    }

    private fun tools(activity: FragmentActivity): TextToolsDialogFragment {
        AppDriver.idle()
        // The cast fails with an exception if no dialog is shown under TAG.
        return activity.supportFragmentManager.findFragmentByTag(TextToolsDialogFragment.TAG) as TextToolsDialogFragment
    }

    /** The last script or page the story at [position] loaded (the font size is set by a script). */
    private fun lastPage(reader: HtmlReaderActivity, position: Int): String {
        AppDriver.idle()
        val pager = reader.binding.viewpagerHtmlReader
        // After the idle, instantiateItem gives the fragment for the page at position.
        val story = pager.adapter!!.instantiateItem(pager, position) as androidx.fragment.app.Fragment
        // orEmpty turns a WebView that has loaded nothing into "", so the contains checks fail
        // instead of throwing.
        return shadowOf(story.requireView().findViewById<WebView>(R.id.reader_webview)!!).lastLoadedUrl.orEmpty()
    }

    /** A finger put on the slider, moved to [fraction] of its track and lifted. */
    private fun drag(slider: Slider, fraction: Float) {
        // With a width of 0 every x would land on the padding, and the drag would not test
        // anything.
        assertTrue("the slider is not laid out", slider.width > 0)
        val y = slider.height / 2f
        val down = SystemClock.uptimeMillis()
        // x is the fraction of the track inside the padding. For example, width 1000 with padding
        // 50 on each side and fraction 0.5 gives 50 + 0.5 × 900 = 500.
        val x = slider.paddingLeft + fraction * (slider.width - slider.paddingLeft - slider.paddingRight)
        // The finger goes down at the slider's middle and then moves and lifts at x, so the value
        // ends at x whatever it started at.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to slider.width / 2f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x)) {
            // All three events share the same down time, so the slider treats them as one gesture;
            // the meta state is 0.
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at, y, 0)
            slider.dispatchTouchEvent(event)
            // recycle hands each event back to the pool once it has been dispatched.
            event.recycle()
        }
        // Lets work posted by the drag run before the caller checks its effects.
        AppDriver.idle()
    }
}
