/*
 * Sets up a signed-in user holding given issues and opens home on its library tab, then reads the
 * library's Compose content as text. open pauses the choreographer, signs in and seeds the stub
 * server before launching. texts lays out each Compose root under the fragment's view and collects
 * the merged semantics text, and shows polls texts until every wanted string appears.
 */
package com.calnovo.app.library.presentation.view.fragment

import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.SignedIn
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer

/**
 * The library as a signed-in user meets it: the app starts, the user signs in, the replacement server holds
 * the free issues the user took elsewhere, and the home screen opens on its library tab (`menu_read`).
 */
object LibraryScreens {

    /** Signs a new user in with [issueIds] in the library and opens the library tab; returns the home screen. */
    fun open(vararg issueIds: Int): HomeActivity {
        // Frames only as time passes: the library's shimmer placeholders would keep Robolectric's idle() busy forever.
        ShadowChoreographer.setPaused(true)
        // Sign-in comes first because the free issues are stored under the user's email.
        val email = SignedIn.user()
        StubServer.startOnce().takeFreeIssues(email, *issueIds)
        // Launching last means the library loads with the user and issues already in place.
        return AppDriver.launch(HomeActivity::class.java, HomeActivity.getCallingIntent(AppDriver.app, R.id.menu_read))
    }

    /**
     * single() fails if home holds no library fragment or more than one.
     */
    fun fragment(home: HomeActivity): LibraryFragment =
        home.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().single()

    /**
     * Every text [fragment]'s own screen shows, in tree order. Laid out first, as a frame would: Robolectric draws
     * none, and the library's pager composes its page, whose composition starts loading the tab's items, only when
     * laid out (read before that, a tab holds no items).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun texts(fragment: Fragment): List<String> = roots(fragment.requireView())
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Waits until every one of [wanted] is shown, then lets the screen settle; returns whether they were. */
    fun shows(fragment: Fragment, vararg wanted: String): Boolean =
        AppDriver.until(20) { texts(fragment).containsAll(wanted.toList()) }.also { AppDriver.idle() }

    /**
     * Walks the view tree depth first, in child-index order, and stops at each Compose root, so
     * views nested inside a root are not searched again. Plain views yield nothing.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
