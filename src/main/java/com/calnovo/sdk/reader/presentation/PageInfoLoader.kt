/*
 * Loads page info for each page of an issue in order and releases the context's initial-page mutex
 * once the initial page loads as a PDF file, before later pages finish.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import app.pdf.PdfItem

@Suppress("LongParameterList")
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun PageInfoLoader(
    issueInformation: IssueInformation,
    viewModel: PdfReaderViewModel,
    context: PdfReaderViewModel.AttachIssueContext,
    initialPage: Int,
): List<PdfItem> = buildList {
    // Pages load one at a time, so list index equals page index; with numPdfPages 0 the result is
    // empty.
    repeat(issueInformation.numPdfPages) { index ->
        add(viewModel.getPageInfo(context, index))
        // If initialPage is out of range or never loads as a PdfFile, this loop never unlocks the
        // mutex.
        if (index == initialPage && last() is PdfItem.PdfFile) {
            // The initial page is available: release the lock, ignoring any failure to unlock.
            runCatching { context.initialPageMutex.unlock() }
        }
    }
}
