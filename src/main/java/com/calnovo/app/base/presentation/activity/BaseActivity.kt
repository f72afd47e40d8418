/*
 * Base activity that locks phones to portrait and, while resumed, runs the navigation commands it
 * takes from the injected dispatcher against itself.
 */
package com.calnovo.app.base.presentation.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.navigation2.IntentDispatcher
import app.textutil.isTablet
import javax.inject.Inject
import kotlinx.coroutines.launch

open class BaseActivity : AppCompatActivity() {
    /**
     * Must be injected before the activity reaches RESUMED, when the loop below first reads it;
     * otherwise the lateinit access throws.
     */
    @Inject
    lateinit var navigationDispatcher: IntentDispatcher

    private fun lockOrientationOnPhone() {
        // Tablets keep free rotation.
        if (!isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockOrientationOnPhone()
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the loop when the activity leaves RESUMED and restarts it
            // on the next resume, so commands run only while it is resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                for (command in navigationDispatcher.getCommands()) {
                    command(this@BaseActivity)
                }
            }
        }
    }
}
