/*
 * Saves one window's view tree as a PNG under target/screens. layOut first measures and lays out
 * every Compose host in the tree and reads its semantics. The root is then drawn twice into one
 * bitmap, cleared in between, and compressed. The overload for an activity passes its decor view.
 */
package com.calnovo.app.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import java.io.File

/**
 * Writes what an activity shows to target/screens/NAME.png, for a person to look at once (needs the test's
 * @GraphicsMode(NATIVE) and a @Config(qualifiers) screen size).
 */
object ScreenShot {
    fun save(activity: Activity, name: String): File = save(activity.window.decorView, name)

    /** Writes what one window (an activity's, a dialog's) shows. */
    fun save(root: View, name: String): File {
        layOut(root)
        // coerceAtLeast(1) avoids a zero-size bitmap for a window that has not been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // The first drawing brings the views' recorded drawings up to date; the second is what the screen shows.
        root.draw(Canvas(bitmap))
        // Clearing to transparent drops what the first pass drew, so the file holds only the
        // second drawing.
        bitmap.eraseColor(0)
        root.draw(Canvas(bitmap))
        // mkdirs creates target/screens on first use and does nothing once it exists.
        val out = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }

    /** Robolectric draws no frames, and Compose lays out on drawing: lay out and read first, as Compose's test rule does. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is ViewRootForTest) {
            view.measureAndLayoutForTest()
            view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) // as Compose's test rule reads the screen
        }
        // Recursing into every child reaches Compose hosts nested at any depth.
        if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }
}
