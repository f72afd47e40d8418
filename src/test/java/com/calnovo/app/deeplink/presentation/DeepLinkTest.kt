/*
 * Opens four links one after another in the same app process, each through open. open launches
 * DeepLinkActivity with a VIEW intent, waits until it asks for another screen, and lets
 * AppDriver.follow start that screen. The splash is launched first, so the links arrive in an app
 * whose start has already run.
 */
package com.calnovo.app.deeplink.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity
import com.calnovo.app.issuelist.presentation.IssueListActivity
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.ScreenShot
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 4: links opened from outside the app (a VIEW intent to DeepLinkActivity) lead to the screen they name: an issue's
 * page, a publication's issues, and sign-up with the address filled in; a link that lacks its publication falls back to
 * the shop.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DeepLinkTest {

    /** Opens the link as Android would and starts the screen the app sends it to. */
    private fun open(link: String): Activity {
        val scheme = AppDriver.app.getString(R.string.deeplink_scheme)
        // The link is built from the scheme resource, with host "<scheme>.com" and the given path.
        // The intent names DeepLinkActivity explicitly, so no intent resolution takes part.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://$scheme.com$link"), AppDriver.app, DeepLinkActivity::class.java)
        val deepLink = AppDriver.launch(DeepLinkActivity::class.java, intent)
        // until's result is ignored here; a missing start surfaces as the error below when follow
        // yields null.
        AppDriver.until { org.robolectric.Shadows.shadowOf(deepLink).peekNextStartedActivity() != null }
        return AppDriver.follow(deepLink) ?: error("$link opened no screen")
    }

    @After
    fun framesAgain() = ShadowChoreographer.setPaused(false)

    @Test
    fun linksOpenTheIssueThePublicationAndSignUp() {
        // Frames only as time passes: the pages' shimmer placeholders would keep Robolectric's idle() busy forever.
        ShadowChoreographer.setPaused(true)
        AppDriver.launch(SplashActivity::class.java) // the app's start chooses the newsstand

        // The cast fails the test at once if the link reaches any other screen.
        val issuePage = open("/issueprofile?publicationId=201&issueId=3003") as CylaDorActivity
        val issueName = issuePage.findViewById<android.widget.TextView>(R.id.issue_name)!!
        // The issue name arrives after the screen opens, so it is polled with until(15) rather
        // than read once.
        assertTrue(AppDriver.until(15) { issueName.text.toString() == "Free Sample Edition" })
        assertEquals("The Morning Ledger",
            issuePage.findViewById<android.widget.TextView>(R.id.issue_publication_name)!!.text.toString())

        val issues = open("/issueprofile?publicationId=202") as IssueListActivity
        // pagingItems may still be null, so the check tolerates null while it waits for exactly
        // two items.
        assertTrue(AppDriver.until(15) { issues.pagingItems?.itemCount == 2 })
        // Both lists are sorted, so the test does not depend on the order in which the issues
        // arrive.
        assertEquals(listOf("May 2024", "June 2024").sorted(),
            issues.pagingItems!!.itemSnapshotList.items.mapNotNull { it.issueName }.sorted())

        val signUp = open("/signup?email=new.reader@example.com") as ZenithAuthActivity
        // The address is read from the register view model, so this checks that the link's
        // parameter reached the form state.
        assertEquals("new.reader@example.com", AppDriver.viewModel(signUp, ZenithRegisterViewModel::class.java).email)

        // A link to an issue page without its publication opens the shop.
        assertEquals(HomeActivity::class.java, open("/issueprofile?issueId=3001").javaClass)
        AppDriver.idle(20)
        ScreenShot.save(issuePage, "deeplink-issue")
    }
}
