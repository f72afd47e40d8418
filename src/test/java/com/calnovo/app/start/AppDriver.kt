/*
 * Holds the helpers the tests share. launch builds an activity through Robolectric's full setup
 * lifecycle and then idles. follow launches the activity that another activity started. idle and
 * until advance the main looper in 50 ms steps and also sleep the thread for as long, so real
 * worker threads make progress alongside the looper's clock.
 */
package com.calnovo.app.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Drives the app for the job tests the way a user and Android do: screens start from intents, view models
 * come from the screen's own (Hilt) factory, and the main looper runs while background work finishes.
 */
object AppDriver {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * The default intent names only the class; callers pass their own intent when extras matter,
     * such as a recorded start intent.
     */
    fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** Starts the activity that [from] started last, as Android would; null when it started none. */
    fun follow(from: Activity): Activity? {
        // nextStartedActivity removes the intent it returns, so a second follow sees the start
        // after it.
        val next = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    fun <VM : ViewModel> viewModel(owner: ViewModelStoreOwner, type: Class<VM>): VM = ViewModelProvider(owner)[type]

    /** Runs the main looper and lets worker threads (network, database) finish, [rounds] times 50 ms. */
    fun idle(rounds: Int = 10) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(STEP)
        Thread.sleep(STEP.toMillis())
    }

    /** Idles until [done] holds, for at most [seconds]; returns whether it held. */
    fun until(seconds: Int = 10, done: () -> Boolean): Boolean {
        // seconds * 20 rounds of 50 ms: 10 seconds is 200 checks, and done is asked once more
        // after the last round.
        repeat(seconds * 20) {
            if (done()) return true
            idle(1)
        }
        return done()
    }

    private val STEP: Duration = Duration.ofMillis(50)
}
