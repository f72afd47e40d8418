/*
 * Defines every message the SDK's event bus carries, grouped into download progress and reader
 * actions. Most download events name their issue by publication and issue id, so a subscriber can
 * ignore other issues. DownloadFinishedEvent and BookmarkEvent are single objects with no data.
 * Because Event is sealed, a when over it must cover every subclass, so adding one breaks
 * exhaustive whens until they handle it.
 */
package com.calnovo.sdk.base.presentation.events

import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme

/**
 * Events published through [EventManager]. Subscribers pick them by class, so each kind of
 * event is its own subclass.
 */
sealed class Event {

    // region Downloads
    data class DownloadProgressEvent(
        val publicationId: Int,
        val issueId: Int,
        val progress: Float,
        val formattedProgress: String
    ) : Event() {
        /**
         * The issue's download progress in percent, as the reader bars show it.
         */
        val issuePercent: Float get() = progress
    }

    data class DownloadPausedEvent(val publicationId: Int, val issueId: Int) : Event()

    /**
     * Carries the failure itself, so subscribers can tell kinds of error apart by its class.
     */
    data class DownloadErrorEvent(
        val publicationId: Int,
        val issueId: Int,
        val exception: Exception
    ) : Event()

    data class DownloadAllStoriesCompletedEvent(val publicationId: Int, val issueId: Int) : Event()

    data class DownloadAllPdfPagesCompletedEvent(val publicationId: Int, val issueId: Int) : Event()

    /**
     * The whole download run has ended; it names no issue.
     */
    object DownloadFinishedEvent : Event()

    data class DownloadIssueCompletedEvent(
        val publicationId: Int,
        val issueId: Int,
        val fileSize: Long
    ) : Event()

    data class DownloadIssueStartedEvent(val publicationId: Int, val issueId: Int) : Event()

    data class DownloadIssueStoppedEvent(val publicationId: Int, val issueId: Int) : Event()

    data class DownloadPdfPageCompletedEvent(
        val publicationId: Int,
        val issueId: Int,
        val pageIndex: Int
    ) : Event() {
        /**
         * pageNumber returns pageIndex unchanged, so both use the same base: an index of 0 gives
         * page number 0, not 1.
         */
        val pageNumber: Int get() = pageIndex
    }

    data class DownloadStoryCompletedEvent(
        val publicationId: Int,
        val issueId: Int,
        val storyId: Int,
        val pageNumber: Int
    ) : Event() {
        /**
         * Position of the story in the issue's reading order.
         */
        val index: Int get() = pageNumber
    }

    data class DownloadStoryAdCompletedEvent(
        val publicationId: Int,
        val issueId: Int,
        val storyId: Int,
        val adId: Int,
        val pageNumber: Int
    ) : Event() {
        /**
         * index is computed from pageNumber, so the two names always hold the same value.
         */
        val index: Int get() = pageNumber
    }

    /**
     * Asks the downloader to fetch the given page (PDF) or story (HTML) of an issue first.
     */
    data class DownloadChangePriorityEvent(
        val publicationId: Int,
        val issueId: Int,
        val mode: TextMode,
        val index: Int
    ) : Event()

    /**
     * count is how many issues were removed. The names are nullable, so a subscriber must handle
     * both being null.
     */
    data class ExpiredIssuesDeletedEvent(
        val count: Int,
        val issueName: String?,
        val publicationName: String?
    ) : Event()
    // endregion

    // region Reader
    data class StoryAvailableEvent(
        val publicationId: Int,
        val issueId: Int,
        val storyId: Int,
        val index: Int
    ) : Event()

    data class AdAvailableEvent(
        val publicationId: Int,
        val issueId: Int,
        val storyId: Int,
        val adId: Int,
        val index: Int
    ) : Event()

    /**
     * A full article or its preview is ready to be shown.
     */
    data class ArticleAvailableEvent(
        val article: BaseStoryViewItem,
        val meteredPaywall: MeteredPaywall?
    ) : Event()

    data class ErrorEvent(val exception: Throwable) : Event()

    data class ChangeFontEvent(val newFontSize: ReaderFontSize) : Event()

    data class ChangeThemeModeEvent(val newTheme: ReaderTheme) : Event()

    object BookmarkEvent : Event()

    /**
     * sourceScreen is null when the sender does not name where the save came from.
     */
    data class SavedArticleEvent(val sourceScreen: String? = null) : Event()
    // endregion
}
