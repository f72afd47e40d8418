/*
 * Hosts the push-notification preferences screen: the view model's state flow is collected into
 * Compose and rendered by PushNotificationsScreen, whose events go back to the view model's
 * onEvent. On every resume, including the first one after onCreate, the activity reports whether
 * the system currently allows notifications for the app.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.styles.setActivityContent
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass

class PushNotificationsActivity : PushNotificationsBaseActivity() {

    private val vm: PushNotificationsViewModel by viewModels()

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, PushNotificationsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent {
            val windowSize = rememberWindowSizeClass()

            // Collection pauses while the activity is below STARTED, so no recomposition happens
            // in the background.
            val state by vm.state.collectAsStateWithLifecycle()

            PushNotificationsScreen(windowSize, state, vm::onEvent) {
                // Goes through the dispatcher so any registered back callbacks run before the
                // activity finishes.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        vm.onEvent(PushNotificationsViewModel.PushNotificationsEvent.OnDeviceSettingsBack(areNotificationsEnabled = areNotificationsEnabled()))
    }

    /**
     * Check if notifications were authorized at a system level by device, outside the app
     */
    private fun areNotificationsEnabled(): Boolean {
        val notificationManager = NotificationManagerCompat.from(this)
        return notificationManager.areNotificationsEnabled()
    }
}
