/*
 * Builds the runningReduce step that, on a page change, reports the previous page with its start
 * time, restarts the timer and keeps the new page as the accumulated value.
 */
package com.calnovo.sdk.reader.presentation

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.jvm.internal.Ref

@Suppress("LongParameterList")
@OptIn(ExperimentalCoroutinesApi::class)
internal fun ReadingTimeAccumulator(
    viewModel: PdfReaderViewModel,
    readingTime: Ref.LongRef,
): suspend (Int, Int) -> Int = { accumulated: Int, value: Int ->
    viewModel.trackPageReadEvent(accumulated, readingTime.element)
    readingTime.element = System.currentTimeMillis()
    value
}
