/*
 * Shows the notification preferences screen as Compose content inside a Hilt fragment. The
 * fragment gets NotificationsPreferencesViewModel, collects its state and passes that state and
 * the view model's onEvent down to a stateless screen composable. The screen draws one row per
 * channel whose flag is set, and each row click goes back as an event that the view model turns
 * into navigation.
 */
package com.calnovo.app.profile.preferences.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import dagger.hilt.android.AndroidEntryPoint
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import app.styles.createComposeView

@AndroidEntryPoint
class NotificationsPreferencesFragment: BaseComposeFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
            // recomposition reuses it instead of building a new one.
            val viewModel: NotificationsPreferencesViewModel = viewModel()
            // Collection runs only while the lifecycle is at least STARTED, and it starts from the
            // flow's current value, so the first frame already has both flags.
            val uiState by viewModel.state.collectAsStateWithLifecycle()
            NotificationsPreferencesScreen(
                state = uiState,
                onEvent = viewModel::onEvent
            )
        }
    }
}

@Composable
private fun NotificationsPreferencesScreen(
    state: NotificationsPreferencesViewModel.NotificationsPreferencesUiState,
    onEvent: (NotificationsPreferencesViewModel.NotificationsPreferencesEvent) -> Unit
) {
    Scaffold {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
        ) {
            // The two rows are independent: if both flags are false the column is empty, and if
            // only one is set that row sits at the top.
            if (state.showEmailNotifications) {
                ProfileItemRow(
                    title = stringResource(StringRes.profile_preferences_notifications_email),
                    onClick = { onEvent(NotificationsPreferencesViewModel.NotificationsPreferencesEvent.OnEmailNotificationsClick) }
                )
            }
            if (state.showPushNotifications) {
                ProfileItemRow(
                    title = stringResource(StringRes.profile_preferences_notifications_push),
                    onClick = { onEvent(NotificationsPreferencesViewModel.NotificationsPreferencesEvent.OnPushNotificationsClick) }
                )
            }
        }
    }
}

/**
 * Preview only: both flags are true so both rows draw, and the no-op onEvent makes clicks do
 * nothing.
 */
@Preview
@Composable
private fun NotificationsPreferencesScreenPrev() = AppTheme {
    NotificationsPreferencesScreen(
        state = NotificationsPreferencesViewModel.NotificationsPreferencesUiState(
            showEmailNotifications = true,
            showPushNotifications = true
        ),
        onEvent = {}
    )
}
