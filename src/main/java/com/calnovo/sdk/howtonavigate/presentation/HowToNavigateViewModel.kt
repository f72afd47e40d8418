/*
 * Supplies the help screen on reader navigation with its list of items and the reader color
 * palette. On construction it records a screen view with analytics. It then turns each navigation
 * option from the customization interactor into a triple of resource ids, keeping the interactor's
 * order. The palette is worked out from the interactor's current theme each time a composable
 * reads it.
 */
package com.calnovo.sdk.howtonavigate.presentation

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor
import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor.HowToNavigateOption
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import javax.inject.Inject
import app.styles.ReaderColors
import app.styles.dark
import app.styles.gray
import app.styles.light
import app.styles.sepia

internal class HowToNavigateViewModel @Inject constructor(
    application: Application,
    private val readerCustomizationInteractor: ReaderCustomizationInteractor
) : ViewModel() {

    /**
     * Built once, when the ViewModel is created. Each triple holds a title string id, a
     * description string id and a drawable id, in that order, so readers must unpack it
     * positionally.
     */
    val options: List<Triple<Int, Int, Int>> = readerCustomizationInteractor.getHowToNavigateOptions().map { option ->
        option.toItem()
    }

    /**
     * Tracking sits in init, so it fires once per ViewModel instance. A screen that keeps its
     * ViewModel across recomposition or a configuration change does not report again.
     */
    init {
        AnalyticsManager.trackScreen(
            screenGroup = application.getString(R.string.zsdk_an_more),
            screenName = application.getString(R.string.zsdk_an_howto)
        )
    }

    /**
     * This when has no else branch, so it must cover every option. Any new option needs a branch
     * here.
     */
    private fun HowToNavigateOption.toItem(): Triple<Int, Int, Int> = when (this) {
        HowToNavigateOption.TAP_ON -> Triple(
            R.string.tap_on_title,
            R.string.tap_on_description,
            R.drawable.ic_how_to_nav_tap_on_screen
        )

        HowToNavigateOption.SWIPE -> Triple(
            R.string.swipe_title,
            R.string.swipe_desc,
            R.drawable.ic_how_to_nav_swipe_right_to_left
        )

        HowToNavigateOption.PDF_MODE -> Triple(
            R.string.pdf_mode_title,
            R.string.pdf_mode_description,
            R.drawable.ic_how_to_nav_pdf_mode
        )

        HowToNavigateOption.TEXT_MODE -> Triple(
            R.string.text_mode_title,
            R.string.text_mode_description,
            R.drawable.ic_how_to_nav_text_mode
        )

        HowToNavigateOption.TEXT_TOOLS -> Triple(
            R.string.text_tools_title,
            R.string.text_tools_description,
            R.drawable.ic_how_to_nav_text_tools
        )

        HowToNavigateOption.BOOKMARK -> Triple(
            R.string.bookmark_title,
            R.string.bookmark_description,
            R.drawable.ic_how_to_nav_bookmarks
        )

        HowToNavigateOption.CONTENT_OVERVIEW -> Triple(
            R.string.pages_overview_title,
            R.string.pages_overview_description,
            R.drawable.ic_how_to_nav_content_overview
        )
    }

    /**
     * Nothing is cached, so a theme change shows up on the next composable read.
     */
    val readerColors: ReaderColors
        @Composable
        get() = when (readerCustomizationInteractor.currentTheme) {
            ReaderTheme.LIGHT -> ReaderColors.light
            ReaderTheme.SEPIA -> ReaderColors.sepia
            ReaderTheme.GREY -> ReaderColors.gray
            ReaderTheme.DARK -> ReaderColors.dark
        }

}
