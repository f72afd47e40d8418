/*
 * Exposes the reader's stored brightness, font size and theme, and lists the navigation help
 * options allowed by the enabled reader features. Each property reads the user repository on every
 * access; nothing is cached here.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import javax.inject.Inject

class ReaderCustomizationInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository
) {
    val currentBrightness: Int
        get() = userRepository.readerScreenBrightness

    val currentFontSize: Float
        get() = userRepository.readerFontSize

    /**
     * Maps the stored theme value to its enum. Any value that matches none of sepia, grey or dark
     * falls back to LIGHT, and so does light itself.
     */
    val currentTheme: ReaderTheme
        get() = when (userRepository.readerTheme) {
            ReaderTheme.SEPIA.value -> ReaderTheme.SEPIA
            ReaderTheme.GREY.value -> ReaderTheme.GREY
            ReaderTheme.DARK.value -> ReaderTheme.DARK
            else -> ReaderTheme.LIGHT
        }


    fun isReaderDarkThemeSelected(): Boolean = ReaderTheme.DARK.value == userRepository.readerTheme

    fun isReaderGreyThemeSelected(): Boolean = ReaderTheme.GREY.value == userRepository.readerTheme

    fun isReaderLightThemeSelected(): Boolean = ReaderTheme.LIGHT.value == userRepository.readerTheme

    fun isReaderSepiaThemeSelected(): Boolean = ReaderTheme.SEPIA.value == userRepository.readerTheme

    /**
     * Options come in a fixed order. Tap and text tools are always present, and bookmarks needs
     * its own flag. Swipe and content overview need text mode. The text and PDF mode entries need
     * both text mode and PDF mode enabled.
     */
    fun getHowToNavigateOptions(): List<HowToNavigateOption> = arrayListOf<HowToNavigateOption>().apply {
        add(HowToNavigateOption.TAP_ON)
        if (readerConfigurationRepository.isBookmarksEnabled) {
            add(HowToNavigateOption.BOOKMARK)
        }
        add(HowToNavigateOption.TEXT_TOOLS)
        if (readerConfigurationRepository.isTextReadingModeEnabled) {
            add(HowToNavigateOption.SWIPE)
            add(HowToNavigateOption.CONTENT_OVERVIEW)
            if (readerConfigurationRepository.isPdfReadingModeEnabled) {
                add(HowToNavigateOption.TEXT_MODE)
                add(HowToNavigateOption.PDF_MODE)
            }
        }
    }

    enum class HowToNavigateOption {
        TAP_ON,
        SWIPE,
        PDF_MODE,
        TEXT_MODE,
        TEXT_TOOLS,
        BOOKMARK,
        CONTENT_OVERVIEW,
    }
}
