/*
 * Drives the app from launch to a paid issue's page reached through the storefront and waits for
 * its price, buttons and contents before checking the shown texts and that only the frequency
 * value is bold. It then registers an analytics tracker, taps the end of the description where its
 * link sits, and checks the single click event and the more-info screen that opens. Finally it
 * opens an issue link that carries only an issue id and expects the home screen. The order
 * matters: the page must be loaded before any check, and the tracker must be registered before the
 * tap.
 */
package com.calnovo.app.issue.cylador

import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.telemetry.EventTracker
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoActivity
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.Screens
import com.calnovo.app.start.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 21: a paid issue's page (opened from its storefront card) shows its title, publication, frequency (its value in bold), the single issue's price with its Buy
 * button, the Subscribe button and its contents; the "More" link after its description opens more info on that issue
 * (its click event naming the issue and its publication). A link to an issue page
 * that lacks the publication opens the storefront instead.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PaidIssuePageTest {

    /**
     * Reads the text of a TextView on the page as a String; the !! makes a missing view fail the
     * test at once.
     */
    private fun text(page: CylaDorActivity, id: Int): String = page.findViewById<TextView>(id)!!.text.toString()

    /** Taps the last character of [view]'s text with a finger (down, up), where the page puts its link. */
    private fun tapTextEnd(view: TextView) {
        // The position comes from the laid-out text, so the view must already be measured and laid
        // out; offset length - 1 is the last character.
        val layout = view.layout
        val line = layout.getLineForOffset(view.text.length - 1)
        // x lands 2 px inside the last character's left edge, and y is the middle of its line; for
        // example, a line from 40 to 60 with a top padding of 8 gives 8 + 50 = 58.
        val x = view.totalPaddingLeft + layout.getPrimaryHorizontal(view.text.length - 1) + 2f
        val y = view.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        val down = SystemClock.uptimeMillis()
        // Down and up share one spot and one start time and are 50 ms apart, so both hit the same
        // character as a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs the work the tap queued before the caller checks its result.
        AppDriver.idle()
    }

    @Test
    fun paidIssuePageShowsItsPricesButtonsAndContents() {
        ShadowChoreographer.setPaused(true) // the page's shimmers animate endlessly
        AppDriver.launch(SplashActivity::class.java)
        val page = Screens.fromStorefront("Orbit Science Monthly") as CylaDorActivity
        val buy = page.findViewById<View>(R.id.single_issue_button)!!
        // The screenshot is taken before the wait's result is asserted, so a page that never loads
        // still leaves a picture.
        val shown = AppDriver.until(20) { buy.isShown && text(page, R.id.single_issue_price).isNotEmpty() }
        Screens.picture(page, "paid-issue-page")
        assertTrue(shown)
        assertEquals("June 2024", text(page, R.id.issue_name))
        assertEquals("Orbit Science Monthly", text(page, R.id.issue_publication_name))
        assertTrue(text(page, R.id.single_issue_price), text(page, R.id.single_issue_price).contains("5.99"))
        assertTrue(page.findViewById<View>(R.id.subscribe_button)!!.isShown)
        val contents = page.findViewById<View>(R.id.toc_list)!!
        assertTrue(AppDriver.until(20) { contents.isShown })
        assertEquals("Frequency: Monthly", text(page, R.id.issue_frequency))
        val frequency = page.findViewById<TextView>(R.id.issue_frequency)!!.text as Spanned
        // Maps every StyleSpan to the text it covers; only a single span over "Monthly" passes, so
        // a bold label or a second span fails.
        assertEquals(listOf("Monthly"), frequency.getSpans(0, frequency.length, StyleSpan::class.java).map { frequency.substring(frequency.getSpanStart(it), frequency.getSpanEnd(it)) })

        val description = page.findViewById<TextView>(R.id.issue_description)!!
        // The as? cast makes plain, unstyled text count as not ready instead of throwing, so the
        // wait keeps polling until the link span is attached.
        assertTrue(description.text.toString(), AppDriver.until(10) { (description.text as? Spanned)?.getSpans(0, description.length(), ClickableSpan::class.java)?.isNotEmpty() == true })
        Screens.started(page) // what the page started before the tap
        val clicks = mutableListOf<Map<String, String>>()
        // Registered only now, after the page has loaded, and filtered to ClickIssueDetails, so
        // clicks holds just the events the tap produces.
        AnalyticsManager.registerTracker(object : EventTracker {
            override fun track(event: String, properties: Map<String, String>) { if (event == "ClickIssueDetails") clicks += properties }
        })
        tapTextEnd(description)
        // Only one event with these ids passes; a missing key would pair a null and fail, and a
        // double click would list two pairs.
        assertEquals(listOf("3012" to "202"), clicks.map { it["IssueId"] to it["PublicationId"] })
        val info = Screens.next(page)
        assertEquals(IssueMoreInfoActivity::class.java, info.javaClass)
        assertTrue(Screens.texts(info).toString(), Screens.shows(info, "Orbit Science Monthly", "June 2024", "Publisher: Orbit Press"))
        Screens.picture(info, "issue-more-info")

        // This link has an issue id but no publication id, so the app is expected to fall back to
        // the home screen.
        assertEquals(HomeActivity::class.java, Screens.link("calnovo://calnovo.com/issueprofile?issueId=3011").javaClass)
    }
}
