/*
 * Hides the reader's bars whenever scrolling starts: scroll-progress snapshots pass through
 * BarsVisibilityFilter, which forwards only true, and each forwarded value sets showBars to false.
 */
package com.calnovo.sdk.reader.presentation

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.pdf.PdfReaderState

@Suppress("LongParameterList")
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun BarsVisibilityCollector(
    readerState: PdfReaderState,
    viewModel: PdfReaderViewModel,
) = BarsVisibilityFilter(snapshotFlow { readerState.isScrollInProgress })
    .onEach(BarsVisibilityUpdater(viewModel))
    .collect()
