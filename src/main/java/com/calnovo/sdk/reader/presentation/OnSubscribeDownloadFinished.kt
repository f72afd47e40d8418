package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.sdk.base.presentation.events.Event

internal suspend fun BaseReaderActivity.onSubscribeDownloadFinished(
    htmlReaderActivity: HtmlReaderActivity
) = repeatOnLifecycle(Lifecycle.State.RESUMED) {
    // Like the error and progress handlers, only a finished download of the open issue marks
    // both formats complete and resets the bar to zero.
    eventManager.subscribe(Event.DownloadIssueCompletedEvent::class.java) {
        val downloadFinished = it as Event.DownloadIssueCompletedEvent
        if (downloadFinished.issueId != htmlReaderActivity.issueInformation.issueId ||
            downloadFinished.publicationId != htmlReaderActivity.issueInformation.publicationId
        ) return@subscribe

        htmlReaderActivity.issueInformation.isHtmlDownloadCompleted = true
        htmlReaderActivity.issueInformation.isPdfDownloadCompleted = true

        htmlReaderActivity.binding.bottomBar.setDownloadProgress(0)
    }
}
