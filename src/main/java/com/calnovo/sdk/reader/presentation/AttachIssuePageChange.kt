/*
 * Handles a page change in order: it reprioritises downloads around the real page and tracks the
 * issue start on page 0. It marks the issue finished on the last page, saves the page and
 * refreshes the bookmark flag on the IO dispatcher, then writes page and issue into saved state.
 */
package com.calnovo.sdk.reader.presentation

import app.pdf.PdfReaderState
import com.calnovo.sdk.base.domain.model.IssueInformation
import kotlinx.coroutines.withContext

internal suspend fun attachIssuePageChange(
    model: PdfReaderViewModel,
    readerState: PdfReaderState,
    issueInformation: IssueInformation,
    currentPage: Int,
) {
    // The page saved, prioritised and bookmark-checked is the reader's current real page, not
    // currentPage.
    val realPage = readerState.currentRealPage
    model.changeDownloadPriority(realPage)
    if (currentPage == 0) {
        model.analytics.trackScreenPdfIssueStart(
            issueInformation.publicationId,
            issueInformation.issueId,
        )
    }
    // With pageCount 10, reaching page 9 sets isFinishedReading, before the issue is saved and
    // stored in saved state below.
    if (currentPage == readerState.pageCount - 1) {
        issueInformation.isFinishedReading = true
    }
    withContext(model.dispatchers.io) {
        attachIssueSavePage(model, issueInformation, realPage)
    }
    val bookmarked = withContext(model.dispatchers.io) {
        attachIssueBookmarkCheck(model, issueInformation, realPage, readerState)
    }
    model.currentPageBookmarked = bookmarked
    model.savedStateHandle["CURRENT_RELATIVE_PAGE"] = realPage
    model.savedStateHandle["ISSUE_INFORMATION"] = issueInformation
}
