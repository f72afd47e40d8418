/*
 * Follows the app's own chain of screens, starting from the launcher intent. Each intent is built
 * into an activity through Robolectric's setup. The looper and the thread then run for 20 rounds
 * of 100 ms, and the next intent that the shown activity started is taken. The walk stops when a
 * screen starts nothing or after MAX_SCREENS screens, and the last screen's decor view is drawn
 * into a PNG.
 */
package com.calnovo.app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, with Robolectric as its Android host: the manifest's Application class is created and
 * its onCreate runs, the replacement backend (stubs/server) is up, then the launcher activity from the
 * manifest starts, and each activity that the app itself starts from there is started in turn, the way
 * Android does. It drives nothing itself. The screen shown last is written to target/start-screen.png.
 * Run with `mvn -B test -Pstart`.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("Application: ${app.javaClass.name}")
        // getLaunchIntentForPackage resolves the manifest's launcher activity; a null intent skips
        // the loop entirely.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var shown: Activity? = null
        var hops = 0
        // hops++ compares before it adds, so at most four screens run: hops 0 to 3 pass, and the
        // fifth check sees 4.
        while (intent != null && hops++ < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            println("Activity: ${type.name}")
            shown = Robolectric.buildActivity(type, intent).setup().get()
            // 20 rounds of 100 ms give each screen two seconds of looper time, and as much real
            // time for worker threads.
            repeat(IDLE_ROUNDS) { shadowOf(Looper.getMainLooper()).idleFor(IDLE_STEP); Thread.sleep(IDLE_STEP.toMillis()) }
            // peek leaves the intent in place, and only when there is one is it taken with
            // nextStartedActivity, which removes it.
            intent = shadowOf(shown).peekNextStartedActivity()?.let { shadowOf(shown).nextStartedActivity }
        }
        val root = shown!!.window.decorView
        // coerceAtLeast(1) keeps createBitmap from receiving a zero size when the view was never
        // laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start-screen.png")
        // PNG is lossless, so the quality of 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${shown.javaClass.name}, written to ${out.absolutePath}")
    }

    private companion object {
        const val MAX_SCREENS = 4
        const val IDLE_ROUNDS = 20
        val IDLE_STEP: Duration = Duration.ofMillis(100)
    }
}
