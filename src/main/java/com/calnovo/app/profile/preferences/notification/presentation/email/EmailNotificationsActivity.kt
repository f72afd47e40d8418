/*
 * Hosts the email notification settings screen: the activity builds the view model, collects its
 * state and passes it and the view model's callbacks to the composable screen.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.styles.setActivityContent
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass

class EmailNotificationsActivity : EmailNotificationsBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent {
            val windowSize = rememberWindowSizeClass()
                // viewModel() is scoped to this activity, so the same instance survives
                // recomposition and configuration changes.
                val viewModel: EmailNotificationsViewModel = viewModel()
                // collectAsState recomposes the screen each time the view model emits a new state.
                val state = viewModel.state.collectAsState().value
                EmailNotificationsScreen(
                    windowSize = windowSize,
                    state = state,
                    onChange = viewModel::onChangeNotification,
                    onReload = viewModel::reload,
                    onNavigateUp = { onBackPressedDispatcher.onBackPressed() }
                )
        }
    }

    companion object {
        /**
         * Callers start the screen with this intent, which carries no extras.
         */
        fun getCallingIntent(context: Context) = Intent(context, EmailNotificationsActivity::class.java)
    }
}
