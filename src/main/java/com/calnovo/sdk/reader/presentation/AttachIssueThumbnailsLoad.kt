/*
 * Loads thumbnails at most once per model: only while model.thumbnails is null are they fetched on
 * the IO dispatcher and stored.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import kotlinx.coroutines.withContext

internal suspend fun attachIssueThumbnailsLoad(
    model: PdfReaderViewModel,
    issueInformation: IssueInformation,
) {
    if (model.thumbnails == null) {
        val thumbs = withContext(model.dispatchers.io) {
            attachIssueThumbnails(model, issueInformation)
        }
        model.thumbnails = thumbs
    }
}
