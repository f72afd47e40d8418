/*
 * Turns download lifecycle notifications into Event objects and hands each one to the injected
 * EventManager. Every public method builds a single event from its arguments and sends it through
 * the private invokeEvent, so all emission passes through one suspend call and callers must run
 * inside a coroutine. Progress, pause, error, issue start, stop and completion, and the completion
 * of stories, story ads and PDF pages each have their own event type. The finished notification
 * carries no identifiers.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import javax.inject.Inject

class DownloadEventsInteractor @Inject internal constructor(
    private val eventManager: EventManager,
) {
    /**
     * progress and its display text formattedProgress are passed on exactly as given. Neither is
     * checked nor reformatted here, so any rounding or units must already be applied by the
     * caller.
     */
    suspend fun notifyProgressChanged(publicationId: Int, issueId: Int, progress: Float, formattedProgress: String) {
        invokeEvent(
            Event.DownloadProgressEvent(
                publicationId = publicationId,
                issueId = issueId,
                progress = progress,
                formattedProgress = formattedProgress,
            )
        )
    }

    suspend fun notifyPaused(publicationId: Int, issueId: Int) {
        invokeEvent(Event.DownloadPausedEvent(publicationId = publicationId, issueId = issueId))
    }

    /**
     * The exception travels inside the event instead of being thrown, so the calling download code
     * keeps running after it reports the failure.
     */
    suspend fun notifyError(publicationId: Int, issueId: Int, exception: Exception) {
        invokeEvent(
            Event.DownloadErrorEvent(
                publicationId = publicationId,
                issueId = issueId,
                exception = exception,
            )
        )
    }

    suspend fun notifyAllStoriesCompleted(publicationId: Int, issueId: Int) {
        invokeEvent(Event.DownloadAllStoriesCompletedEvent(publicationId = publicationId, issueId = issueId))
    }

    suspend fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) {
        invokeEvent(Event.DownloadAllPdfPagesCompletedEvent(publicationId = publicationId, issueId = issueId))
    }

    /**
     * Emits the same shared event object on every call, with no publication or issue ids, so
     * receivers cannot tell which issue triggered it.
     */
    suspend fun notifyDownloadFinished() {
        invokeEvent(Event.DownloadFinishedEvent)
    }

    suspend fun notifyIssueCompleted(publicationId: Int, issueId: Int, fileSize: Long, index: Int) {
        invokeEvent(
            event = Event.DownloadIssueCompletedEvent(publicationId = publicationId, issueId = issueId, fileSize = fileSize)
        )
    }

    suspend fun notifyIssueStarted(publicationId: Int, issueId: Int) {
        invokeEvent(Event.DownloadIssueStartedEvent(publicationId = publicationId, issueId = issueId))
    }

    suspend fun notifyIssueStopped(publicationId: Int, issueId: Int) {
        invokeEvent(Event.DownloadIssueStoppedEvent(publicationId = publicationId, issueId = issueId))
    }

    suspend fun onPdfPageCompleted(publicationId: Int, issueId: Int, fileSize: Int, pageIndex: Int) {
        invokeEvent(
            Event.DownloadPdfPageCompletedEvent(
                publicationId = publicationId,
                issueId = issueId,
                pageIndex = pageIndex,
            )
        )
    }

    suspend fun notifyStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, pageNumber: Int) {
        invokeEvent(
            Event.DownloadStoryCompletedEvent(
                publicationId = publicationId,
                issueId = issueId,
                storyId = storyId,
                pageNumber = pageNumber
            )
        )
    }

    /**
     * The event carries both storyId and adId together with pageNumber, letting receivers place
     * the ad within its story.
     */
    suspend fun notifyStoryAdCompleted(
        publicationId: Int,
        issueId: Int,
        storyId: Int,
        adId: Int,
        pageNumber: Int,
    ) {
        invokeEvent(
            Event.DownloadStoryAdCompletedEvent(
                publicationId = publicationId,
                issueId = issueId,
                storyId = storyId,
                adId = adId,
                pageNumber = pageNumber,
            )
        )
    }

    /**
     * Single funnel for every event. It suspends for as long as EventManager.invokeEvent does.
     */
    private suspend fun invokeEvent(event: Event) {
        eventManager.invokeEvent(event)
    }
}
