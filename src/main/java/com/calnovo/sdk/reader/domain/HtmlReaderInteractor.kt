/*
 * Serves the HTML reader with story titles, last-page saving and display settings, on top of the
 * shared story logic in BaseStoryInteractor. Display settings round-trip through UserRepository:
 * themes and font sizes are stored as their value fields and turned back into enums by
 * getReaderTheme and getReaderFontSize, while brightness is kept as a plain Int. The repositories
 * that are not kept as fields are only passed to the base class.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.story.domain.BaseStoryInteractor
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderFontSize
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import javax.inject.Inject
import timber.log.Timber

internal class HtmlReaderInteractor @Inject constructor(
    private val issueRepository: IssueRepository,
    private val storyRepository: StoryRepository,
    storyPdfRepository: StoryPdfRepository,
    pdfPageRepository: PdfPageRepository,
    downloadMetadataRepository: DownloadMetadataRepository,
    private val userRepository: UserRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository
) : BaseStoryInteractor(
    downloadMetadataRepository,
    issueRepository,
    storyRepository,
    storyPdfRepository,
    pdfPageRepository) {

    /**
     * Returns the story title, or an empty string when the lookup gives null or throws. A null
     * result is reported to AnalyticsManager with a NullPointerException that is built only for
     * the report and never thrown, while other failures go only to Timber.
     */
    fun getArticleNameByStoryId(issueId: Int, storyId: Int): String {
        return try {
            val entity = storyRepository.getStoryById(issueId, storyId)
            entity?.title ?: run {
                val exception = NullPointerException("Issue id $issueId with story id $storyId was not found")
                    AnalyticsManager.logError(TAG, exception.message!!, exception)
                    ""
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                ""
            }
        }

    // The HTML reader always stores the text reading mode.
    fun saveCurrentPageAndMode(issueInformation: IssueInformation, storyId: Int,
                               isAdVisible: Boolean) {
        // storyId is passed where updateLastPageAndMode takes the last page.
        issueRepository.updateLastPageAndMode(issueInformation.issueId, storyId, ReadMode.TEXT)
    }

    /**
     * This setting comes from ReaderConfigurationRepository, not from the user preferences.
     */
    fun isPdfModeEnable(): Boolean {
        return readerConfigurationRepository.isPdfReadingModeEnabled
    }

    fun getFontSizeFromPreferences(): ReaderFontSize {
        return getReaderFontSize(userRepository.readerFontSize)
    }

    fun getScreenBrightnessFromPreferences(): Int {
        return userRepository.readerScreenBrightness
    }

    fun getReaderThemeFromPreferences(): ReaderTheme {
        return getReaderTheme(userRepository.readerTheme)
    }

    fun saveReaderThemeOnPreferences(readerTheme: ReaderTheme) {
        userRepository.readerTheme = readerTheme.value
    }

    /**
     * The Int is stored unchanged, and no range is checked here.
     */
    fun saveScreenBrightnessOnPreferences(screenBrightness: Int) {
        userRepository.readerScreenBrightness = screenBrightness
    }

    fun saveFontSizeOnPreferences(fontSize: ReaderFontSize) {
        userRepository.readerFontSize = fontSize.value
    }

    companion object {
        /**
         * Resolves to "HtmlReaderInteractor", the tag used when a missing story is reported.
         */
        private val TAG = HtmlReaderInteractor::class.java.simpleName
    }
}
