package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.sdk.base.presentation.events.Event

internal suspend fun BaseReaderActivity.onSubscribeDownloadFinished(
    htmlReaderActivity: HtmlReaderActivity
) = repeatOnLifecycle(Lifecycle.State.RESUMED) {
    // Unlike the error and progress handlers, this applies to any finished download without
    // checking issue or publication ids, marking both formats complete and resetting the bar to
    // zero.
    eventManager.subscribe(Event.DownloadFinishedEvent::class.java) {
        val downloadFinished = it as Event.DownloadFinishedEvent

        htmlReaderActivity.issueInformation.isHtmlDownloadCompleted = true
        htmlReaderActivity.issueInformation.isPdfDownloadCompleted = true

        htmlReaderActivity.binding.bottomBar.setDownloadProgress(0)
    }
}
