/*
 * Tracks time spent per page: each page change reports the page just left through the accumulator,
 * and the finally block reports the last page once the view model scope ends.
 */
package com.calnovo.sdk.reader.presentation

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.isActive
import app.pdf.PdfReaderState
import kotlin.jvm.internal.Ref

@Suppress("LongParameterList")
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun ReadingTimeTracker(
    readerState: PdfReaderState,
    viewModel: PdfReaderViewModel,
) {
    val readingTime = Ref.LongRef()
    // Start time of the first page; the accumulator overwrites it on each page change.
    readingTime.element = System.currentTimeMillis()

    val accumulator = ReadingTimeAccumulator(viewModel, readingTime)

    try {
        // runningReduce emits the first page without calling the accumulator, so moving from page
        // 2 to page 5 reports page 2 once.
        snapshotFlow { readerState.currentPage }
            .runningReduce(accumulator)
            .collect()
    } finally {
        // Once the view model scope is no longer active, record the time spent on the current page.
        if (!viewModel.viewModelScope.isActive) {
            viewModel.trackPageReadEvent(readerState.currentPage, readingTime.element)
        }
    }
}
