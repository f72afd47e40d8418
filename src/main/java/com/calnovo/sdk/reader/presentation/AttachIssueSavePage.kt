/*
 * Persists the issue and real page through the interactor's savePageAndMode call.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation

internal suspend fun attachIssueSavePage(
    model: PdfReaderViewModel,
    issueInformation: IssueInformation,
    realPage: Int,
) {
    model.interactor.savePageAndMode(issueInformation, realPage)
}
