/*
 * Older base activity with the same portrait lock on phones and the same resumed-only command loop
 * as BaseActivity, plus back handling that knows about deep links. When the launching intent
 * carries the IS_DEEPLINK flag, back opens the home screen on the shop menu and closes this
 * activity instead of returning to whatever is behind it.
 */
package com.calnovo.app.base.presentation.activity

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import app.navigation2.IntentDispatcher
import app.resources.IdResources
import app.textutil.isTablet
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class BaseActivityOld: AppCompatActivity() {
    @Inject
    lateinit var navigationDispatcher: IntentDispatcher

    private fun lockOrientationOnPhone() {
        if (!isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onBackPressed() {
        // A missing extra reads as false, so ordinary launches keep the default back behaviour.
        if (intent.getBooleanExtra(EXTRA_IS_DEEPLINK, false)) {
            val intent = HomeActivity.getCallingIntent(
                this,
                IdResources.menu_shop
            )

            // CLEAR_TOP brings an existing home activity forward and closes the activities above
            // it instead of stacking a second copy.
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)

            startActivity(intent)
            // Finishing removes this deep-linked screen, so home ends up as the visible screen.
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockOrientationOnPhone()
        // Same command loop as BaseActivity; each command receives this activity.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                for (command in navigationDispatcher.getCommands()) {
                    command(this@BaseActivityOld)
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra key that launchers set to true when opening this screen from a deep link.
         */
        const val EXTRA_IS_DEEPLINK = "IS_DEEPLINK"
    }
}
