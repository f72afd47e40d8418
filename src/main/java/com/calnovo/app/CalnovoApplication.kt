/*
 * Prepares the application when the process starts. It plants an AnalyticsErrorTree in Timber,
 * runs the injected initializer, and then picks the night-mode setting. The three lateinit fields
 * must be assigned before these helpers run, or the access throws
 * UninitializedPropertyAccessException.
 */
package com.calnovo.app

import app.configuration.ConfigurationRepository
import androidx.appcompat.app.AppCompatDelegate
import com.calnovo.app.initialization.domain.model.AnalyticsErrorTree
import display.DisplayPreferencesInteractor
import javax.inject.Inject
import timber.log.Timber
import app.startup.AppInitializer

class CalnovoApplication : BaseApplication() {

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var displayPreferencesInteractor: DisplayPreferencesInteractor

    @Inject
    lateinit var initializer: AppInitializer

    private fun initializeApplication() {
        initializer.init(this)
    }

    private fun initializeDarkMode() {
        // When dark mode is unavailable the app is forced into light mode; otherwise the display
        // preferences choose the theme.
        if (!configurationRepository.isDarkModeAvailable()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            displayPreferencesInteractor.applyDisplayOptionTheme()
        }
    }

    private fun initializeTimber() {
        Timber.plant(AnalyticsErrorTree())
    }

    override fun onCreate() {
        super.onCreate()
        // Timber is planted before the initializer runs, so log calls made during initialization
        // reach the tree.
        initializeTimber()
        initializeApplication()
        initializeDarkMode()
    }
}
