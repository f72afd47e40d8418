/*
 * Drives the parental gate dialog and the Compose content of a screen and its dialogs by walking
 * view trees to their Compose roots and reading the merged semantics. Dialogs are found through
 * Robolectric's ShadowDialog and are kept to those showing, and optionally to those owned by a
 * given activity. answer reads the sum from the dialog, clears the keypad, taps each digit of the
 * product (or of a product off by one) and submits it. Every tap invokes OnClick directly and then
 * idles, so each later read sees the updated dialog.
 */
package com.calnovo.parental_gate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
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
import com.calnovo.app.start.AppDriver
import java.io.File
import org.robolectric.shadows.ShadowDialog

/**
 * The parental gate as a grown-up meets it: the dialog (a window of its own) shows a sum, the answer is
 * tapped on its keypad and submitted. Also reads and taps the Compose content of a screen and its dialogs.
 */
object ParentalGate {

    /**
     * matchEntire needs the whole text to be the sum, so "7 x 8 = ?" matches with groups 7 and 8,
     * while longer texts that contain it do not.
     */
    private val SUM = Regex("""(\d+) x (\d+) = \?""")

    /** The two numbers of the sum the shown gate asks, or null when no gate is shown. */
    fun sum(): Pair<Int, Int>? = texts(dialogRoots()).firstNotNullOfOrNull { SUM.matchEntire(it) }
        ?.let { it.groupValues[1].toInt() to it.groupValues[2].toInt() }

    /**
     * This searches the texts of every showing dialog, not only the ones over a particular
     * activity.
     */
    fun isShown(): Boolean = sum() != null

    /** Types the product of the sum shown ([right]) or a wrong one, after clearing any earlier answer, and submits. */
    fun answer(right: Boolean) {
        // It waits up to 10 for a gate to appear, and fails with a message if none does.
        check(AppDriver.until(10) { isShown() }) { "no parental gate is shown" }
        // The sum is read again after the wait; it is non-null because the wait just found it.
        val (a, b) = sum()!!
        // Three backspaces clear any earlier answer, since the answer keeps at most three digits.
        // Each digit is then tapped as its own key: for 7 x 8, right gives 5 then 6, and wrong
        // gives 5 then 7.
        repeat(3) { tapBackspace() }
        (a * b + if (right) 0 else 1).toString().forEach { tap(dialogRoots(), it.toString()) }
        // Submit is found by the parentalgate_submit string.
        tap(dialogRoots(), AppDriver.app.getString(R.string.parentalgate_submit))
        // Idling after submit lets the gate act on the answer before the caller checks the result.
        AppDriver.idle()
    }

    /** Every text that [activity] and the dialogs shown over it show. */
    fun texts(activity: Activity): List<String> = texts(roots(activity.window.decorView) + dialogRoots(activity))

    /** Taps the clickable element of [activity] (or a dialog over it) that shows [text]. */
    fun tap(activity: Activity, text: String) = tap(roots(activity.window.decorView) + dialogRoots(activity), text)

    /** Draws [activity] and the dialogs shown over it to target/[name].png. */
    fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // createBitmap rejects a width or height of zero, which a view has before layout, so each
        // size is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Dialog windows are not part of the activity's decor view, so each is drawn on top of it
        // on the same canvas, at the canvas origin.
        dialogs(activity).forEach { it.window!!.decorView.draw(canvas) }
        // The path is relative to the working directory; PNG is lossless, so the quality value has
        // no effect.
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun tapBackspace() {
        // The backspace key is taken to be the only clickable node in the dialog with no text.
        val keys = nodes(dialogRoots()).filter { SemanticsActions.OnClick in it.config && textsOf(it).isEmpty() }
        // When there is no such key, or more than one, singleOrNull gives null and nothing is
        // tapped, without an error.
        keys.singleOrNull()?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
        AppDriver.idle(2)
    }

    /**
     * It uses the same choice as MediaScreens: among clickable nodes that show the text, the one
     * with the fewest texts wins, so a keypad digit wins over any container that also shows it.
     */
    private fun tap(roots: List<ViewRootForTest>, text: String) {
        val node = nodes(roots).filter { text in textsOf(it) && SemanticsActions.OnClick in it.config }.minByOrNull { textsOf(it).size }
        checkNotNull(node) { "nothing to tap shows \"$text\" among ${texts(roots)}" }.config[SemanticsActions.OnClick].action!!.invoke()
        // A dialog the tap opens is let compose before anything reads it: read (laid out) too early, it stayed empty.
        AppDriver.idle()
    }

    /**
     * The texts come in tree order, with each root laid out before it is read.
     */
    private fun texts(roots: List<ViewRootForTest>): List<String> = nodes(roots).flatMap { textsOf(it) }

    /**
     * A node with no Text property contributes nothing, as the backspace key does.
     */
    private fun textsOf(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The dialogs shown, over [activity] only when given. */
    private fun dialogs(activity: Activity? = null): List<Dialog> = ShadowDialog.getShownDialogs()
        .filter { it.isShowing && (activity == null || activityOf(it.context) === activity) }

    /**
     * A dialog's context may wrap its activity, so ContextWrapper base contexts are unwrapped
     * until an Activity turns up; the result is null if none does.
     */
    private fun activityOf(context: Context): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let(::activityOf)

    /**
     * A dialog's window has its own view tree, so its Compose roots are collected apart from the
     * activity's.
     */
    private fun dialogRoots(activity: Activity? = null): List<ViewRootForTest> = dialogs(activity).flatMap { roots(it.window!!.decorView) }

    /** Robolectric draws no frames, and Compose lays out on drawing: lay out first, as Compose's test rule does. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(roots: List<ViewRootForTest>): List<SemanticsNode> = roots
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * The walk is depth-first and stops at the first Compose root on each branch.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(it.let(view::getChildAt)) }
        else -> emptyList()
    }
}
