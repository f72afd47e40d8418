/*
 * Reads page indices from the model's download channel until it closes, and fills each
 * still-unloaded slot of pages with the item built on the IO dispatcher.
 */
package com.calnovo.sdk.reader.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pdf.PdfItem
import kotlinx.coroutines.withContext

internal suspend fun attachIssueDownloadLoop(
    model: PdfReaderViewModel,
    pages: SnapshotStateList<PdfItem>,
    initialPage: Int,
    context: PdfReaderViewModel.AttachIssueContext,
) {
    for (pageIndex in model.pagesDownloadedChannel) {
        // A slot that already holds a PdfFile is skipped, so a repeated index causes no second
        // fetch.
        if (pages[pageIndex] is PdfItem.PdfFile) continue

        val page = withContext(model.dispatchers.io) {
            attachIssuePage(model, context, pageIndex)
        }

        // Any other result leaves the slot as it was, and a later index for the same page retries
        // it.
        if (page is PdfItem.PdfFile) {
            pages[pageIndex] = page
            if (pageIndex == initialPage) {
                // Let whoever waits for the initial page continue; an already released mutex is ignored
                runCatching { context.initialPageMutex.unlock() }
            }
        }
    }
}
