/*
 * Shows download progress from progress events on the reader's bottom bar, and listens only while
 * the activity is resumed.
 */
package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.sdk.base.presentation.events.Event

internal suspend fun BaseReaderActivity.onSubscribeDownloadProgressEventCompleted(
    htmlReaderActivity: HtmlReaderActivity
) = repeatOnLifecycle(Lifecycle.State.RESUMED) {
    eventManager.subscribe(Event.DownloadProgressEvent::class.java) {
        val progressEvent = it as Event.DownloadProgressEvent

        // This runs before the id check, so a progress event for any other issue still shows the
        // bar, though only the open issue's events set its value.
        htmlReaderActivity.binding.bottomBar.showProgressBar()

        if (progressEvent.issueId == htmlReaderActivity.issueInformation.issueId &&
            progressEvent.publicationId == htmlReaderActivity.issueInformation.publicationId
        ) {
            htmlReaderActivity.binding.bottomBar
                .setDownloadProgress(progressEvent.issuePercent.toInt())
        }
    }
}
