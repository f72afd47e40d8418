/*
 * Builds the pdf item for one page index through the model's getPageInfo.
 */
package com.calnovo.sdk.reader.presentation

import app.pdf.PdfItem

internal suspend fun attachIssuePage(
    model: PdfReaderViewModel,
    context: PdfReaderViewModel.AttachIssueContext,
    index: Int,
): PdfItem = model.getPageInfo(context, index)
