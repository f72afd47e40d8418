/*
 * Subscribes to download-issue-started events on the event manager, casting each received event
 * and routing it to the given reader's onDownloadIssueStarted handler.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.events.Event

internal suspend fun BaseReaderActivity.subscribeIssueStarted(activity: HtmlReaderActivity) =
    eventManager.subscribe(
        Event.DownloadIssueStartedEvent::class.java,
        { downloadIssueStarted ->
            activity.onDownloadIssueStarted((downloadIssueStarted as Event.DownloadIssueStartedEvent))
        }
    )
