/*
 * Shows the display theme preferences as three checkable rows, one per DisplayThemeOptions value,
 * inside a scaffold whose snackbars are laid out for the given window size. The view model
 * supplies both the selected option and the snackbar host state. Each row's tap reports its option
 * back through onDisplayPreferencesChanged, and the screen itself keeps no selection state.
 */
package com.calnovo.app.profile.preferences.display.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.app.profile.preferences.main.presentation.components.CheckeablePreferenceItemRow

@Composable
fun DisplayPreferencesScreen(
    windowSize: WindowSize,
    viewModel: DisplayPreferencesViewModel = viewModel()
) {
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = viewModel.snackbarState),
        snackbarHost = { snackbarHostState ->
            SnackbarHostWithWindowSize(
                hostState = snackbarHostState,
                windowSize = windowSize
            )
        }
    ) {
        Column {
            val selectedOption = viewModel.displayPreferencesSelected
            CheckeablePreferenceItemRow(
                title = stringResource(StringRes.profile_preferences_display_system_title),
                subtitle = stringResource(StringRes.profile_preferences_display_system_description),
                checked = selectedOption == DisplayThemeOptions.SYSTEM,
                onClick = { viewModel.onDisplayPreferencesChanged(DisplayThemeOptions.SYSTEM) }
            )
            CheckeablePreferenceItemRow(
                title = stringResource(StringRes.profile_preferences_display_light_title),
                checked = selectedOption == DisplayThemeOptions.LIGHT,
                onClick = { viewModel.onDisplayPreferencesChanged(DisplayThemeOptions.LIGHT) }
            )
            CheckeablePreferenceItemRow(
                title = stringResource(StringRes.profile_preferences_display_dark_title),
                checked = selectedOption == DisplayThemeOptions.DARK,
                onClick = { viewModel.onDisplayPreferencesChanged(DisplayThemeOptions.DARK) }
            )
        }
    }
}
