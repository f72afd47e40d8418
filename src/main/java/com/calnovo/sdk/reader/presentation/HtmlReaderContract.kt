/*
 * Declares the calls between the HTML reader screen and its presenter. The presenter loads stories
 * and reacts to page scrolls, story selection, bookmarks, ads and download errors. In turn it
 * tells the view where to navigate, what to enable or hide, and what to track. The View side also
 * exposes state such as currentStoryIndex and isShowingError, which the presenter can read before
 * it decides what to show.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.view.BaseReaderViewContract
import com.calnovo.sdk.texttools.presentation.ReadMode
import java.sql.SQLException

/**
 * Splits the HTML reader into a View and a Presenter, each extending the shared HTML reader
 * contract.
 */
interface HtmlReaderContract {
    /**
     * Extends both the general reader view contract and the shared HTML one, so an implementing
     * view must cover both sets of calls.
     */
    interface View : BaseReaderViewContract, BaseHtmlReaderContract.View {
        fun navigateToCoverImage(coverImageId: Int)

        fun navigateToAd(adId: Int, downloadPriority: Int)

        fun navigateToStory(storyId: Int, downloadPriority: Int, hasBookmark: Boolean)

        fun showSwitchToPdfOption()

        fun disableSwitchToPdfOption()

        fun disableBottomBarButtons()

        fun animateBookmarkSet()

        fun showUnexpectedError()

        fun closeReader()

        fun close()

        fun setReadingProgress(progress: Float)

        fun showRetryView()

        fun isShowingError(): Boolean

        fun toggleBookmarkMenu(isBookmark: Boolean)

        /**
         * One call carries all of a story's flags, so the view can switch every story-dependent
         * control together rather than one by one.
         */
        fun toggleStoryDependantFeatures(
            storyId: Int,
            isBookmark: Boolean,
            isAd: Boolean,
            isThankYouPage: Boolean,
            shouldDisplayUrl: Boolean
        )

        fun hideAdvertBadge()

        /**
         * Read-only on the contract; the view decides how it keeps the index.
         */
        val currentStoryIndex: Int

        fun trackActionAdIsShown(issueInformation: IssueInformation)

        fun trackChangeArticle(publicationId: Int, issueId: Int, articleId: Int)

        /**
         * isAutoMode is nullable, so callers may pass null as well as true or false.
         */
        fun trackClickReaderHyperlink(
            issueInformation: IssueInformation?,
            articlePosition: Int,
            articleId: Int,
            hyperlinkUrl: String?,
            readMode: ReadMode,
            isAutoMode: Boolean?
        )
    }

    /**
     * Only BaseHtmlReaderContract.Presenter is extended here, unlike the View side, which also
     * takes BaseReaderViewContract.
     */
    interface Presenter : BaseHtmlReaderContract.Presenter {
        fun getReadingProgress(position: Int): Float

        fun onBookmarkSelected()

        fun loadStories()

        fun getArticleNameByStoryId(storyId: Int): String

        fun navigateToHowTo()

        /**
         * Declares the checked SQLException, so every caller must catch or rethrow it.
         */
        @Throws(SQLException::class)
        fun navigateToStory(storyId: Int)

        fun onAdLinkClicked()

        /**
         * Takes any Exception, so download failures of every type arrive through this one method.
         */
        fun onDownloadError(exception: Exception)

        fun onPageScrolled(position: Int)

        fun onPdfReaderModeClicked(isAutoMode: Boolean)

        fun onStorySelected(position: Int)

        /**
         * True when the ad belongs to the issue shown in this reader.
         */
        fun setAdCompleted(publicationId: Int, issueId: Int, storyId: Int, adId: Int, index: Int): Boolean

        fun setScreenBrightness(screenBrightness: Int)

        /**
         * True when the story belongs to the issue shown in this reader; the story at storyIndex is
         * then marked completed.
         */
        fun setStoryCompleted(publicationId: Int, issueId: Int, storyIndex: Int): Boolean

        fun startDownloader()
    }
}
