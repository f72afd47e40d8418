/*
 * Holds the "download using cellular" flag as Compose state, read from the reader configuration
 * repository at construction. Toggles are saved before the state changes and are then reported to
 * analytics.
 */
package com.calnovo.app.profile.preferences.download.presentation

import app.preferences.analytics.PreferencesAnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import reader.ReaderConfigurationRepository2 as ReaderConfigurationRepository

class DownloadPreferencesViewModel @Inject constructor(
    private val readerConfiguration: ReaderConfigurationRepository,
    private val analytics: PreferencesAnalyticsTracker
) : ViewModel() {

    /**
     * The repository is read once, when the property is initialised. Values saved elsewhere later
     * are not picked up here.
     */
    var downloadUsingCellular by mutableStateOf(
        readerConfiguration.canDownloadUsingCellular()
    )
        private set

    init {
        analytics.trackDownloadPreferencesScreen()
    }

    fun onDownloadUsingCellularChange(enabled: Boolean) {
        // The value is saved first, so the state shows a value only after it has been passed to
        // the repository.
        readerConfiguration.saveDownloadUsingCellular(enabled)
        downloadUsingCellular = enabled
        analytics.trackDownloadUsingCellularChange(enabled)
    }
}
