/*
 * Reads and drives Compose screens under Robolectric by walking an activity's view tree down to
 * its Compose roots, laying each out and collecting its merged semantics nodes; reading texts,
 * tapping and long-pressing all search that one node list. Each action first empties the record of
 * started activities (forgetStarted), so started, next and allStarted see only the intents that
 * the action caused. drain takes intents off the shadow's queue, so reading them is destructive:
 * each intent is returned once. next then launches the last app-owned intent through AppDriver,
 * which makes chains like link → next → tap → next work.
 */
package com.calnovo.app.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.calnovo.app.deeplink.presentation.DeepLinkActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import java.io.File
import org.robolectric.Shadows.shadowOf

/**
 * What a user sees of a screen and does on it: the texts its Compose content shows (texts and content
 * descriptions, read from its semantics), a tap on what shows a text, the screen the app starts next (from
 * the activity or from the Application, as the app's navigators do), and a picture of the screen.
 *
 * Screens with endless animations (shimmers, progress) are driven with the frame clock paused
 * (ShadowChoreographer.setPaused(true)); Compose then runs a frame only as time passes, so each look at the
 * screen first lets frames run ([AppDriver.idle]) and lays the content out, as Compose's test rule does.
 */
object Screens {

    /** Every text and content description the screen shows, in tree order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Every text and content description shown inside [view] (e.g. one tab's fragment), in tree order. */
    fun texts(view: View): List<String> = nodes(view).flatMap { textsOf(it) }

    /** Waits until every one of [wanted] is shown, then lets the screen settle; returns whether they were. */
    fun shows(activity: Activity, vararg wanted: String, seconds: Int = 20): Boolean = shows(activity.window.decorView, *wanted, seconds = seconds)

    /** Waits until every one of [wanted] is shown inside [view], then lets it settle; returns whether they were. */
    fun shows(view: View, vararg wanted: String, seconds: Int = 20): Boolean =
        AppDriver.until(seconds) { texts(view).containsAll(wanted.toList()) }.also { AppDriver.idle() }

    /** Taps the clickable element that shows [text] (the one with the fewest texts, e.g. a tab before a card). */
    fun tap(activity: Activity, text: String) {
        // Of the clickable nodes that show the text, the one with the fewest texts wins. A card
        // showing "Featured" and a title (2 texts) loses to a tab showing only "Featured" (1
        // text); on a tie minByOrNull keeps the first in tree order.
        val node = nodes(activity).filter { text in textsOf(it) && SemanticsActions.OnClick in it.config }.minByOrNull { textsOf(it).size }
        // Intents started before the tap are dropped before the click runs, so the launch the tap
        // causes is the only one next() finds.
        forgetStarted(activity)
        // The OnClick action is invoked through semantics, with no touch event; the failure
        // message lists every text shown, so a misspelt label is easy to see.
        checkNotNull(node) { "nothing to tap shows \"$text\" among ${texts(activity)}" }.config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.idle()
    }

    /** Long-presses the element that shows [text] with a finger (down, held past the long-press time, up), as a user does. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun longPress(activity: Activity, text: String) {
        // Each node is paired with its own root because the touch must go to the view whose
        // coordinates the node's bounds use; unlike tap, any node showing the text qualifies,
        // clickable or not.
        val (root, node) = roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).map { root to it } }
            .filter { (_, node) -> text in textsOf(node) }.minByOrNull { (_, node) -> textsOf(node).size }
            ?: error("nothing shows \"$text\" among ${texts(activity)}")
        forgetStarted(activity)
        // boundsInRoot is relative to the root view that receives the events, so no window offset
        // is added.
        val centre = node.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
        // The idle count grows with the long-press timeout: a 500 ms timeout gives 500 / 50 + 4 =
        // 14.
        AppDriver.idle(ViewConfiguration.getLongPressTimeout() / 50 + 4)
        // UP reuses DOWN's downTime, so both events form one gesture.
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, centre.x, centre.y, 0))
        AppDriver.idle()
    }

    /** Clicks a view of a screen (a button of a view-based screen), as a tap does. */
    fun click(activity: Activity, view: View) {
        forgetStarted(activity)
        view.performClick()
        AppDriver.idle()
    }

    /** Opens a link the way Android hands it to the app (DeepLinkActivity); returns the screen the app starts for it. */
    fun link(url: String): Activity {
        // There is no screen yet, so only the Application's record of started intents is emptied.
        forgetStarted(null)
        val link = AppDriver.launch(DeepLinkActivity::class.java, DeepLinkActivity.getCallingIntent(AppDriver.app, url))
        // Waits until DeepLinkActivity, or the Application on its behalf, starts a screen of this
        // app, then launches it.
        return next(link)
    }

    /** Opens the storefront (the home tab) and taps the card that shows [card]; returns the screen it opens. */
    fun fromStorefront(card: String): Activity {
        val home = AppDriver.launch(HomeActivity::class.java)
        // shows waits up to its default 20 seconds; on failure the message lists every text the
        // storefront showed.
        check(shows(home, card)) { "the storefront shows no \"$card\" among ${texts(home)}" }
        tap(home, card)
        return next(home)
    }

    /** The screen the app started last, from [from] or from the Application; null when it started none since the last tap. */
    fun started(from: Activity): Intent? = (drain(from) + drain(AppDriver.app)).lastOrNull()

    /** Starts the screen the app started last (see [started]), as Android would. */
    fun next(from: Activity): Activity {
        // The intent is kept inside the wait's lambda because started() drains the queue: a second
        // call after the wait would return null.
        var intent: Intent? = null
        AppDriver.until { started(from)?.also { intent = it } != null }
        // Fails when no screen of this app was started within AppDriver.until's default time.
        checkNotNull(intent) { "${from.javaClass.simpleName} started no screen" }
        @Suppress("UNCHECKED_CAST")
        return AppDriver.launch(Class.forName(intent!!.component!!.className) as Class<Activity>, intent!!)
    }

    /** Every intent the app started since the last tap, from [from] or from the Application (share sheets too), oldest first. */
    fun allStarted(from: Activity): List<Intent> = drain(from, all = true) + drain(AppDriver.app, all = true)

    /** Forgets the screens started so far (by the app's start, earlier screens), so [started] sees only what follows. */
    private fun forgetStarted(activity: Activity?) {
        // all = true also drops intents for other packages, such as share sheets, which started()
        // would skip anyway but which would otherwise stay queued.
        activity?.let { drain(it, all = true) }
        drain(AppDriver.app, all = true)
    }

    /** The screens of this app that [context] was asked to start, oldest first; each is taken once. */
    private fun drain(context: Context, all: Boolean = false): List<Intent> =
        generateSequence { shadowOf(context as android.content.ContextWrapper).nextStartedActivity }
            .filter { all || it.component?.packageName == AppDriver.app.packageName }.toList()

    /** Draws the screen into target/screens/[name].png (for a look at what it shows). */
    fun picture(activity: Activity, name: String): File {
        // Lets pending frames run first, so the picture shows the latest state.
        AppDriver.idle()
        val root = activity.window.decorView
        // Called only for its side effect: it measures and lays out every Compose root before the
        // decor view is drawn.
        nodes(activity)
        // coerceAtLeast(1) keeps createBitmap from throwing on a view never laid out, whose width
        // or height is 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run; mkdirs creates the folder
        // on the first picture.
        return File("target/screens/$name.png").also { file ->
            file.parentFile.mkdirs()
            // PNG is lossless, so the quality argument has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * A merged node can carry several Text entries, one per merged child, and these come before
     * its content descriptions; a node with neither gives an empty list.
     */
    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(activity: Activity): List<SemanticsNode> = nodes(activity.window.decorView)

    /**
     * Merging puts a button's label on the clickable node itself, which is what lets tap find a
     * clickable node by its text; laying out first makes the semantics match the current state.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> = roots(view)
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * Depth-first in child index order, so the result keeps tree order; the search stops at a
     * Compose root and does not look inside it, and other leaf views add nothing.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
