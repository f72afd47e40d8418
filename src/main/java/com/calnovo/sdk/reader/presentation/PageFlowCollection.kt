/*
 * Watches the reader's current page and, after a start action, runs the page-change action for
 * each new page number until cancelled.
 */
package com.calnovo.sdk.reader.presentation

import androidx.compose.runtime.snapshotFlow
import com.calnovo.sdk.base.domain.model.IssueInformation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.pdf.PdfReaderState

/**
 * distinctUntilChanged sits before onEach, so the change action never runs twice in a row for the
 * same page number.
 */
@Suppress("LongParameterList")
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun PageFlowCollection(
    readerState: PdfReaderState,
    viewModel: PdfReaderViewModel,
    issueInformation: IssueInformation,
) = snapshotFlow { readerState.currentPage }
    .onStart(pageStartAction(readerState))
    .distinctUntilChanged()
    .onEach(pageChangeAction(readerState, viewModel, issueInformation))
    .collect()
