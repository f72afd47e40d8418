package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun BaseReaderActivity.onSubscribeDownloadProgressEventCompleted(owner: HtmlReaderActivity) {
    // Runs the block each time the activity reaches RESUMED and cancels it when it drops below, so
    // it restarts on every resume.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        onSubscribeDownloadProgressEventCompletedBlock(owner)
    }
}
