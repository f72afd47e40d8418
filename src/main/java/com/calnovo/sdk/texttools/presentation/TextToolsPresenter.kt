/*
 * Drives the text tools panel by reading the current theme and read mode from the view and telling
 * the view what to change. A theme click calls onThemeModeChanged only when the chosen theme
 * differs from the current one, so reselecting a theme does nothing. loadPreferences restores
 * brightness, then the theme appearance, then the mode-specific settings.
 */
package com.calnovo.sdk.texttools.presentation

import javax.inject.Inject

class TextToolsPresenter @Inject constructor(
    private val view: TextToolsContract.View
) : TextToolsContract.ViewActions {

    override fun onLightModeClicked() {
        val currentMode = view.getCurrentTheme
        if (currentMode != ReaderTheme.LIGHT) {
            view.onThemeModeChanged(ReaderTheme.LIGHT)
        }
    }

    override fun onSepiaModeClicked() {
        val currentMode = view.getCurrentTheme
        if (currentMode != ReaderTheme.SEPIA) {
            view.onThemeModeChanged(ReaderTheme.SEPIA)
        }
    }

    override fun onGreyModeClicked() {
        val currentMode = view.getCurrentTheme
        if (currentMode != ReaderTheme.GREY) {
            view.onThemeModeChanged(ReaderTheme.GREY)
        }
    }

    override fun onDarkModeClicked() {
        val currentMode = view.getCurrentTheme
        if (currentMode != ReaderTheme.DARK) {
            view.onThemeModeChanged(ReaderTheme.DARK)
        }
    }

    override fun loadCurrentTheme() {
        when (view.getCurrentTheme) {
            ReaderTheme.LIGHT -> view.setupDialogLightAppearance()
            ReaderTheme.SEPIA -> view.setupDialogSepiaAppearance()
            ReaderTheme.GREY -> view.setupDialogGreyAppearance()
            ReaderTheme.DARK -> view.setupDialogDarkAppearance()
        }
    }

    override fun loadPreferences() {
        view.loadScreenBrightness()
        loadCurrentTheme()
        with(view) {
            if (isPdfMode()) {
                // PDF mode loads only the PDF-available preferences, and any other read mode loads
                // the font size instead.
                loadPdfAvailablePreferences()
            } else {
                loadFontSize()
            }
        }
    }

    override fun isPdfMode(): Boolean = view.getCurrentReadMode == ReadMode.PDF
}
