package com.calnovo.sdk.reader.presentation

import app.pdf.PdfReaderState
import com.calnovo.sdk.base.domain.model.IssueInformation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of the page flow: lets the reader state settle on its page before the first page
 * is handled.
 */
internal fun pageStartAction(readerState: PdfReaderState): suspend FlowCollector<Int>.() -> Unit = {
    attachIssueReaderUpdate(readerState)
}

/**
 * Change action of the page flow: saves, prioritises and bookmark-checks each new page.
 */
internal fun pageChangeAction(
    readerState: PdfReaderState,
    viewModel: PdfReaderViewModel,
    issueInformation: IssueInformation,
): suspend (Int) -> Unit = { currentPage ->
    attachIssuePageChange(viewModel, readerState, issueInformation, currentPage)
}
