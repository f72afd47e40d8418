package com.calnovo.app.start

import android.app.Activity
import android.content.Intent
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
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { textsOf(it) }

    /** Waits until every one of [wanted] is shown, then lets the screen settle; returns whether they were. */
    fun shows(activity: Activity, vararg wanted: String, seconds: Int = 20): Boolean =
        AppDriver.until(seconds) { texts(activity).containsAll(wanted.toList()) }.also { AppDriver.idle() }

    /** Taps the clickable element that shows [text] (the one with the fewest texts, e.g. a tab before a card). */
    fun tap(activity: Activity, text: String) {
        val node = nodes(activity).filter { text in textsOf(it) && SemanticsActions.OnClick in it.config }.minByOrNull { textsOf(it).size }
        checkNotNull(node) { "nothing to tap shows \"$text\" among ${texts(activity)}" }.config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.idle()
    }

    /** Long-taps the element that shows [text] (as [tap] picks it). */
    fun longTap(activity: Activity, text: String) {
        val node = nodes(activity).filter { text in textsOf(it) && SemanticsActions.OnLongClick in it.config }.minByOrNull { textsOf(it).size }
        checkNotNull(node) { "nothing to long-tap shows \"$text\" among ${texts(activity)}" }.config[SemanticsActions.OnLongClick].action!!.invoke()
        AppDriver.idle()
    }

    /** The intent of the screen the app started last, from [from] or from the Application; null when none. */
    fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity ?: shadowOf(AppDriver.app).nextStartedActivity

    /** Starts the screen the app started last (see [started]), as Android would. */
    fun next(from: Activity): Activity {
        val intent = AppDriver.until { shadowOf(from).peekNextStartedActivity() != null || shadowOf(AppDriver.app).peekNextStartedActivity() != null }
            .let { started(from) }
        checkNotNull(intent) { "${from.javaClass.simpleName} started no screen" }
        @Suppress("UNCHECKED_CAST")
        return AppDriver.launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Draws the screen into target/screens/[name].png (for a look at what it shows). */
    fun picture(activity: Activity, name: String): File {
        AppDriver.idle()
        val root = activity.window.decorView
        nodes(activity)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/screens/$name.png").also { file ->
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> = roots(activity.window.decorView)
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
