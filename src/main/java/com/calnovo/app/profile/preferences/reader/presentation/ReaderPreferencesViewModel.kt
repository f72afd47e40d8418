/*
 * Holds the reader settings screen's state: thumbnail navigation and default reading mode are read
 * once from readerConfiguration into Compose state. readModeOptions is built from the configured
 * reading modes. Each change handler first saves the value to readerConfiguration and then updates
 * the state, so the UI shows what was stored.
 */
package com.calnovo.app.profile.preferences.reader.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.configuration.ConfigurationRepository
import app.preferences.analytics.PreferencesAnalyticsTracker
import reader.ReaderConfigurationRepository2
import com.calnovo.app.R.string as StringRes
import app.resources2.ResourceProvider
import com.calnovo.sdk.texttools.presentation.ReadMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReaderPreferencesViewModel @Inject constructor(
    private val resources: ResourceProvider,
    private val configuration: ConfigurationRepository,
    private val readerConfiguration: ReaderConfigurationRepository2,
    private val analytics: PreferencesAnalyticsTracker
) : ViewModel() {

    /**
     * The setter is private, so only onThumbnailNavigationChange can change it, and only after
     * saving.
     */
    var thumbnailNavigation by mutableStateOf(readerConfiguration.shouldEnableThumbnailNavigation())
        private set

    var readMode by mutableStateOf(readerConfiguration.getDefaultReadingMode())

    /**
     * Maps each configured entry to a ReadMode value and its localized label. For example, PDF
     * becomes ReadMode.PDF.value paired with the pdf_reading_mode string. Any other entry throws
     * during construction, so the view model cannot be created. Duplicate entries collapse to one
     * key.
     */
    val readModeOptions = configuration.readingModes()
        .associate {
            when (it) {
                PDF -> ReadMode.PDF.value to resources.getString(StringRes.pdf_reading_mode)
                TEXT -> ReadMode.TEXT.value to resources.getString(StringRes.text_reading_mode)
                else -> throw IllegalStateException("Invalid reading mode option")
            }
        }

    init {
        analytics.trackReaderPreferencesScreen()
    }

    /**
     * The selection is saved before the state changes; the value is not checked against
     * readModeOptions.
     */
    fun onReadModeOptionSelected(readModeSelected: Int) {
        readerConfiguration.saveDefaultReadingMode(readModeSelected)
        readMode = readModeSelected
    }

    /**
     * Saves the value, updates the state, and then reports the change to analytics.
     */
    fun onThumbnailNavigationChange(activate: Boolean) {
        readerConfiguration.saveEnableThumbnailNavigation(activate)
        thumbnailNavigation = activate
        analytics.trackThumbnailNavigationChange(activate)
    }

    /**
     * The configured reading-mode entries are compared against these two values.
     */
    companion object {
        const val PDF = "pdf"
        const val TEXT = "html"
    }
}
