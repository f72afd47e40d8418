package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.events.Event

internal suspend fun HtmlReaderActivity.onDownloadIssueStarted(
    event: Event.DownloadIssueStartedEvent
) {
    // A download of another issue started: hide this reader's pending error UI
    if (event.issueId != issueInformation.issueId) {
        // Both error views are nullable; a null one is skipped, and a dialog not showing is left
        // alone.
        errorSnackBar?.dismiss()
        errorDialog?.apply {
            if (isShowing) dismiss()
        }
    }
}
