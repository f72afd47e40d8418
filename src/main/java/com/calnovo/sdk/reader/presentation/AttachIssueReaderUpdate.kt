/*
 * Scrolls the reader state to the page it already reports as current.
 */
package com.calnovo.sdk.reader.presentation

import app.pdf.PdfReaderState

internal suspend fun attachIssueReaderUpdate(readerState: PdfReaderState) {
    readerState.scrollToPage(readerState.currentPage)
}
