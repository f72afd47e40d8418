/*
 * Keeps the chosen display theme as Compose state. The stored option is loaded from the interactor
 * when the view model is created, and a screen view is logged. On each change the state is
 * updated, saved through the interactor, applied, and then reported to analytics.
 */
package com.calnovo.app.profile.preferences.display.presentation

import app.preferences.analytics.PreferencesAnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import display.DisplayPreferencesInteractor
import javax.inject.Inject
import androidx.compose.material.SnackbarHostState as SnackbarState

class DisplayPreferencesViewModel @Inject constructor(
    private val displayPreferencesInteractor: DisplayPreferencesInteractor,
    private val analytics: PreferencesAnalyticsTracker,
) : ViewModel() {
    /**
     * SYSTEM is only the value held during construction, because init replaces it right away with
     * the stored option. The private setter leaves changes to onDisplayPreferencesChanged.
     */
    var displayPreferencesSelected by mutableStateOf(DisplayThemeOptions.SYSTEM)
        private set

    val snackbarState = SnackbarState()

    init {
        displayPreferencesSelected = displayPreferencesInteractor.getDisplayOptions()
        analytics.trackDisplayPreferencesScreen()
    }

    fun onDisplayPreferencesChanged(displayThemeOptions: DisplayThemeOptions) {
        displayPreferencesSelected = displayThemeOptions
        // The state was assigned just above, so this saves the same option that was passed in.
        displayPreferencesInteractor.setDisplayOptions(displayPreferencesSelected)
        // This runs after the save and takes no option, so the theme it applies cannot come from
        // this call's argument.
        displayPreferencesInteractor.applyDisplayOptionTheme()
        analytics.trackDisplayThemeChange(displayThemeOptions)
    }
}
