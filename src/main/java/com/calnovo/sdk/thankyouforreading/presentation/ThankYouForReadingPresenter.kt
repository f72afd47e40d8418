/*
 * Presenter for the thank-you screen; all its output goes through the injected view contract. It
 * maps a reader theme, either the stored one or one from a theme event, to a background and text
 * colour pair. It loads the issue details through launchTask with the injected dispatchers. It
 * also runs the button action the host app configured in CalnovoProPreferences.
 */
package com.calnovo.sdk.thankyouforreading.presentation

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor
import javax.inject.Inject

internal class ThankYouForReadingPresenter @Inject constructor(
    private val view: ThankYouForReadingContract.View,
    private val interactor: ThankYouForReadingInteractor,
    private val calnovoProPreferences: CalnovoProPreferences,
    private val userRepository: UserRepository,
    private val calnovoCoroutineDispatchers: CoroutineDispatchers
) : ThankYouForReadingContract.ViewActions {

    /**
     * A null theme falls back to the stored preference. The when covers all four ReaderTheme
     * values, and each one sends a background colour and a primary text colour to the view.
     */
    private fun setViewsViewMode(theme: ReaderTheme? = null) {
        when (theme ?: getReaderThemeFromPreferences()) {
            ReaderTheme.LIGHT -> {
                view.setTheme(
                    R.color.reader_light_background,
                    R.color.reader_light_primary_text
                )
            }

            ReaderTheme.SEPIA -> {
                view.setTheme(
                    R.color.reader_sepia_background,
                    R.color.reader_sepia_primary_text
                )
            }

            ReaderTheme.GREY -> {
                view.setTheme(
                    R.color.reader_grey_background,
                    R.color.reader_grey_primary_text
                )
            }

            ReaderTheme.DARK -> {
                view.setTheme(
                    R.color.reader_dark_background,
                    R.color.reader_dark_primary_text
                )
            }
        }
    }

    /**
     * Reads the raw stored theme from the user repository and converts it with getReaderTheme.
     */
    fun getReaderThemeFromPreferences(): ReaderTheme {
        val currentStorageTheme = userRepository.getReaderTheme()
        return currentStorageTheme.getReaderTheme()
    }

    override fun loadButtonInfo() = view.showButtonInfo()

    override fun loadIssueInformation(issueId: Int) {
        // The colours are applied right away, before the issue fetch, which only reaches the view
        // once it succeeds.
        setViewsViewMode(getReaderThemeFromPreferences())

        // Only onSuccess is given here, so a failed lookup, such as a missing issue, leads to no
        // view call from this method.
        launchTask(
            { interactor.getIssue(issueId) },
            onSuccess = {
                view.showIssueInformation(it.issue.name, it.publicationName, it.issue.coverImage)
            },
            dispatchers = calnovoCoroutineDispatchers
        )
    }

    /**
     * With no action configured nothing happens. Otherwise the action gets both ids, and the
     * message and close run only when the action's result is non-null.
     */
    override fun onClickThankYouForReadingCallback(publicationId: Int, issueId: Int) {
        calnovoProPreferences.thankYouForReadingButtonAction
            ?.invoke(CalnovoProPreferences.IssueViewIdentifier(publicationId, issueId))
            ?.also {
                view.showThankYouMessage()
                view.closeScreen()
            }
    }

    override fun onThemeChanged(newTheme: ReaderTheme) {
        // Theme events go through the same colour mapping as the stored theme.
        setViewsViewMode(newTheme)
    }
}
