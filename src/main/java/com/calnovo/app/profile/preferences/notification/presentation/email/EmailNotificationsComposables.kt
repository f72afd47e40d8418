/*
 * Supplies the fixed parts of the email notifications screen as composable lambda values: a title,
 * a back-arrow navigation icon and a preview of EmailNotificationsScreen with sample data. The
 * title and icon read their text from string resources, so they must run inside a composition. The
 * preview passes a medium window size, a successful LoadingState and empty callbacks, so it shows
 * the loaded screen without a view model.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType.NEW_ISSUES
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType.PROMOTIONS
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.app.R
import app.styles.AppTheme

// Shared composable lambdas for the email notifications screen.
internal object EmailNotificationsComposables {
    /**
     * Colour and text style come from AppTheme, not MaterialTheme, so the title follows the app's
     * own theme values.
     */
    val Title: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.profile_preferences_notifications_email),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.title
        )
    }

    val NavIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, stringResource(R.string.a11y_back_button_search))
    }

    /**
     * One switch is on and one is off, so both toggle states appear in a single render.
     */
    val EmailNotificationsScreenPreview: @Composable () -> Unit = {
        EmailNotificationsScreen(
            windowSize = WindowSize.Medium,
            state = LoadingState(
                success = EmailNotificationsInteractor.State(
                    userHasEmailNotifications = mapOf(
                        PROMOTIONS to true,
                        NEW_ISSUES to false
                    )
                )
            ),
            onChange = { _, _ -> },
            onReload = {},
            onNavigateUp = {}
        )
    }
}
