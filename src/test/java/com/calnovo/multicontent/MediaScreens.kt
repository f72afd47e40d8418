/*
 * Drives Compose-based media screens without a Compose test rule by walking the activity's view
 * tree to its Compose roots and reading their merged semantics. Texts and clickable nodes come
 * from those semantics, and taps invoke the OnClick action directly. fromProfile starts from the
 * profile hub and follows whatever activity the tapped row starts. The offline helper toggles the
 * shared stub server around a block and always restores it.
 */
package com.calnovo.multicontent

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import stubs.server.StubServer

/**
 * The media screens (podcasts, videos, feed) as a user meets them: opened from a row of the profile hub, read
 * and tapped through what their Compose content shows (its semantics: texts and click actions).
 */
object MediaScreens {

    /** Opens the profile hub and taps the row titled [row]; returns the screen it starts. */
    fun fromProfile(row: String): Activity {
        // The hub is the MAIN list of ProfileActivity, opened with the same intent that
        // getCallingIntent builds.
        val hub = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_account, NavigationListScreen.MAIN))
        tap(hub, row)
        // follow returns the activity the tap started; when there is none, checkNotNull fails with
        // the row's name.
        return checkNotNull(AppDriver.follow(hub)) { "the $row row started no screen" }
    }

    /** Every text the screen shows, in tree order. */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { textsOf(it) }

    /** Waits until every one of [wanted] is shown, then lets the screen settle; returns whether they were. */
    fun shows(activity: Activity, vararg wanted: String): Boolean =
        AppDriver.until(20) { texts(activity).containsAll(wanted.toList()) }.also { AppDriver.idle() }

    /** Taps the clickable element that shows [text] (the one with the fewest texts, e.g. a tab before a card). */
    fun tap(activity: Activity, text: String) {
        // Merged semantics give a clickable parent all its children's texts, so the node with the
        // fewest texts is the closest match. For example, a "News" tab with 1 text wins over a
        // card whose 3 texts include "News".
        val node = nodes(activity).filter { text in textsOf(it) && SemanticsActions.OnClick in it.config }.minByOrNull { textsOf(it).size }
        // The OnClick action is invoked directly, with no touch event; when nothing matches, the
        // error lists every text on screen.
        checkNotNull(node) { "nothing to tap shows \"$text\" among ${texts(activity)}" }.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling after the tap lets whatever it started or changed settle before the next read.
        AppDriver.idle()
    }

    /** Runs [block] while the replacement server's hosts cannot be reached. */
    fun <T> offline(block: () -> T): T {
        // The offline flag is on the shared server, so finally resets it even when the block
        // throws, for example on a failed assertion.
        StubServer.startOnce().setOffline(true)
        try {
            return block()
        } finally {
            StubServer.startOnce().setOffline(false)
        }
    }

    /**
     * A node with no Text property contributes no texts.
     */
    private fun textsOf(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Robolectric draws no frames, and Compose lays out on drawing: lay out first, as Compose's test rule does. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> = roots(activity.window.decorView)
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * The walk is depth-first and stops at the first Compose root on each branch, so roots nested
     * inside a Compose root are not searched.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
