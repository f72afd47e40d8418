/*
 * Fetches the issue's thumbnail items from the interactor without caching;
 * attachIssueThumbnailsLoad calls it on IO and keeps the result.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.reader.domain.model.ThumbnailItem

internal suspend fun attachIssueThumbnails(
    model: PdfReaderViewModel,
    issueInformation: IssueInformation,
): List<ThumbnailItem> = model.interactor.getThumbnailItems(issueInformation)
