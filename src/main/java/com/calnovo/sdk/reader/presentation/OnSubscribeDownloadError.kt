/*
 * Passes a download failure to the reader's presenter when it belongs to the open issue, and
 * subscribes only while the activity is at least resumed.
 */
package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.sdk.base.presentation.events.Event

internal suspend fun BaseReaderActivity.onSubscribeDownloadError(
    htmlReaderActivity: HtmlReaderActivity
) = repeatOnLifecycle(Lifecycle.State.RESUMED) {
    eventManager.subscribe(Event.DownloadErrorEvent::class.java) {
        val errorEvent = it as Event.DownloadErrorEvent
        // Both ids must match, so an error for another issue of the same publication is ignored.
        if (errorEvent.issueId == htmlReaderActivity.issueInformation.issueId &&
            errorEvent.publicationId == htmlReaderActivity.issueInformation.publicationId
        ) {
            htmlReaderActivity.mainPresenter.onDownloadError(errorEvent.exception)
        }
    }
}
