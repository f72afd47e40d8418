/*
 * Asks the model's interactor whether this real page is bookmarked, passing the reader's current
 * dual-page setting along.
 */
package com.calnovo.sdk.reader.presentation

import app.pdf.PdfReaderState
import com.calnovo.sdk.base.domain.model.IssueInformation

internal suspend fun attachIssueBookmarkCheck(
    model: PdfReaderViewModel,
    issueInformation: IssueInformation,
    realPage: Int,
    readerState: PdfReaderState,
): Boolean = model.interactor.isBookmarked(issueInformation, realPage, readerState.dualPage)
