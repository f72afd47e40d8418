/*
 * Renders the preferences menu from the view model's state, showing a loading indicator until the
 * state stops loading. After that it shows a column of rows. Each row's visibility depends on
 * flags fixed on the view model or on fields of the loaded preferences. Every row forwards its
 * click to a view model handler, which tracks analytics and navigates.
 */
package com.calnovo.app.profile.preferences.main.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import state.LoadingContent

@Composable
internal fun PreferencesScreen(viewModel: PreferencesViewModel) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    if (uiState.isLoading) {
        LoadingContent()
    } else {
        // success may be null, and let still runs, so the column is drawn anyway. When it is null,
        // the privacy-and-data and notifications rows stay hidden because their safe calls give
        // null, not true. The reader row is always shown.
        uiState.success.let { preferences ->
            Column {
                // The library and download rows appear only when the configured tab items include
                // "read".
                if (viewModel.hasReadInTabItems) {
                    ProfileItemRow(
                        title = stringResource(StringRes.profile_preferences_library),
                        onClick = viewModel::onLibraryClick
                    )
                    ProfileItemRow(
                        title = stringResource(StringRes.profile_preferences_download),
                        onClick = viewModel::onDownloadOptionsClick
                    )
                }
                ProfileItemRow(
                    title = stringResource(StringRes.profile_preferences_reader),
                    onClick = viewModel::onReaderClick
                )
                if (viewModel.showDarkMode) {
                    ProfileItemRow(
                        title = stringResource(StringRes.profile_preferences_display),
                        onClick = viewModel::onDisplayClick
                    )
                }
                if (preferences?.isCCPAEnabled == true) {
                    ProfileItemRow(
                        title = stringResource(StringRes.profile_preferences_privacyanddata),
                        onClick = viewModel::onPrivacyDataClick
                    )
                }
                // Inside this branch preferences is smart-cast to non-null, so the click lambda
                // reads its fields directly. The values passed on click are those from the
                // composition that built the row.
                if (viewModel.hasReadInTabItems && preferences?.projectHasNotifications == true) {
                    ProfileItemRow(
                        title = stringResource(StringRes.profile_preferences_notifications_menu),
                        onClick = {
                            viewModel.onNotificationsClick(
                                isLoggedIn = preferences.isLoggedIn,
                                hasEmailNotifications = preferences.projectHasEmailNotifications,
                                hasPushNotifications = preferences.projectHasPushNotifications
                            )
                        }
                    )
                }
                if (viewModel.showAppConsent) {
                    ProfileItemRow(
                        title = stringResource(StringRes.profile_preferences_privacy_settings),
                        onClick = viewModel::onAppConsentClick
                    )
                }
            }
        }
    }
}
