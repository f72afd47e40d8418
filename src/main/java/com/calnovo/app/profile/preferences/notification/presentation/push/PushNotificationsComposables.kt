/*
 * Holds reusable Compose pieces for the push-notification screen: the top app bar's themed title
 * and back-arrow icon, plus a preview lambda that renders the full screen at medium window size
 * with every flag set to true.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import com.calnovo.app.base.presentation.util.WindowSize

object PushNotificationsComposables {
    val topAppBarTitle: @Composable () -> Unit = {
        Text(
            stringResource(StringRes.profile_preferences_notifications_push),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.title
        )
    }

    /**
     * AutoMirrored flips the arrow in right-to-left layouts; its accessibility label reuses the
     * search back-button string.
     */
    val topAppBarIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Default.ArrowBack,
            contentDescription = stringResource(StringRes.a11y_back_button_search)
        )
    }


    /**
     * Uses no-op event and back handlers, so taps in the rendered screen change nothing.
     */
    val previewTablet: @Composable () -> Unit = {
        PushNotificationsScreen(
            windowSize = WindowSize.Medium,
            state = PushNotificationsViewModel.PushNotificationsUiState(
                true, true, true,
                pushNotifications = PushNotificationPreferences(
                    allowPushContentDiscovery = true,
                    allowPushNewIssuePublished = true,
                    allowPushPromotions = true
                )
            ), onEvent = {}
        ) {}
    }
}
