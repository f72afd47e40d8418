/*
 * A Robolectric end-to-end test against the test backend. A user who owns one sample edition
 * follows two reader links, then the launcher shortcut the second link leaves behind. fire replays
 * the chain of activity starts an intent causes, launching each requested activity in turn, and
 * returns the screen that starts nothing more. The choreographer is paused during the test and
 * resumed in @After, so later tests get normal frames.
 */
package app.shortcut

import android.app.Activity
import android.content.Intent
import androidx.core.content.pm.ShortcutManagerCompat
import com.calnovo.app.R
import com.calnovo.app.deeplink.presentation.DeepLinkActivity
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.ScreenShot
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.ZenithAccounts
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.base.domain.model.IssueInformation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 6 (and the /reader link of job 4): a link to read an issue opens the reader for a user who has the issue, which
 * pushes the launcher shortcut "read last magazine"; the shortcut later opens the reader on that issue again. A link
 * to read an issue the user does not have opens the issue's page instead.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LastReadShortcutTest {

    /**
     * This runs even when the test fails, so a paused choreographer never carries over into the
     * next test in the same process.
     */
    @After
    fun resumeChoreographer() {
        ShadowChoreographer.setPaused(false)
    }

    /** Starts DeepLinkActivity with [intent] as Android would, then each screen the app goes on to, until one stays. */
    private fun fire(intent: Intent): Activity {
        // Pops every start queued so far. Without this, the loop below would take an old start for
        // the link's next screen.
        while (shadowOf(AppDriver.app).nextStartedActivity != null) Unit // what the app's start asked for earlier is done
        var shown: Activity = AppDriver.launch(DeepLinkActivity::class.java, intent.setClass(AppDriver.app, DeepLinkActivity::class.java))
        // MAX_HOPS caps the chain at five launches, so a redirect loop ends instead of spinning;
        // the last screen reached is returned.
        repeat(MAX_HOPS) {
            // Starts can be recorded on the shown activity or on the application, so both queues
            // are watched.
            AppDriver.until { shadowOf(shown).peekNextStartedActivity() != null || shadowOf(AppDriver.app).peekNextStartedActivity() != null }
            // The activity's queue is read before the application's. When neither holds a start by
            // the time until gives up, the current screen is the result.
            val next = shadowOf(shown).nextStartedActivity ?: shadowOf(AppDriver.app).nextStartedActivity ?: return shown
            val screen = next.component ?: return shown // a system dialog (a permission request) over the screen
            @Suppress("UNCHECKED_CAST")
            shown = AppDriver.launch(Class.forName(screen.className) as Class<Activity>, next)
        }
        return shown
    }

    /** The issue a reader screen was opened on. */
    @Suppress("DEPRECATION")
    private fun Activity.readIssue(): Int = intent.getParcelableExtra<IssueInformation>("ISSUE_INFORMATION")!!.issueId

    private fun readerLink(publicationId: Int, issueId: Int): Intent {
        val scheme = AppDriver.app.getString(R.string.deeplink_scheme)
        return Intent(Intent.ACTION_VIEW, android.net.Uri.parse("$scheme://$scheme.com/reader?publicationId=$publicationId&issueId=$issueId"))
    }

    @Test
    fun theShortcutReopensTheIssueReadLast() {
        // Frames only as time passes: the pages' shimmer placeholders would keep Robolectric's idle() busy forever.
        ShadowChoreographer.setPaused(true)
        ReaderDriver.startApp()
        val email = SignedIn.newEmail()
        ZenithAccounts.registeredElsewhere(email, SignedIn.PASSWORD)
        assertEquals(200, ZenithAccounts.orderedElsewhere(email, SignedIn.PASSWORD, 9003)) // the free sample edition
        SignedIn.user(email)

        val notOwned = fire(readerLink(201, 3001))
        assertEquals(CylaDorActivity::class.java, notOwned.javaClass)

        val reader = fire(readerLink(201, 3003))
        assertTrue("the link opened ${reader.javaClass.simpleName}", reader.javaClass.simpleName in READERS)
        // readIssue reads the ISSUE_INFORMATION extra, so this checks the intent the reader
        // received, not what it displays.
        assertEquals(3003, reader.readIssue())
        // single() throws unless exactly one dynamic shortcut exists, so a missing shortcut and an
        // extra one both fail here.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(AppDriver.app).single()
        assertEquals(AppDriver.app.getString(R.string.shortcut_read_last_magazine), shortcut.shortLabel.toString())
        // Finishing the reader and idling lets its teardown run before the shortcut opens a new
        // reader.
        reader.finish()
        AppDriver.idle()

        // Intent(shortcut.intent) makes a copy. fire calls setClass on the intent it receives, and
        // would otherwise alter the shortcut's own intent.
        val again = fire(Intent(shortcut.intent))
        assertEquals(reader.javaClass, again.javaClass)
        assertEquals(3003, again.readIssue())
        AppDriver.idle(20)
        ScreenShot.save(again, "shortcut-reader")
    }

    private companion object {
        const val MAX_HOPS = 5
        val READERS = listOf("HtmlReaderActivity", "PdfReaderActivity")
    }
}
