/*
 * Fetches an issue's content and details through CalnovoApi, wrapping each request in retryIO and
 * returning what unwrap() yields from the response. The application id is fixed per instance,
 * while the other ids come with each call.
 */
package com.calnovo.sdk.downloader.data.network

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.sdk.base.data.api.CalnovoApi
import com.calnovo.sdk.downloader.data.network.model.IssueDetailsDto
import com.calnovo.sdk.downloader.data.network.model.IssueMetadataDto
import com.calnovo.sdk.downloader.domain.IssueService
import response.unwrap

internal class IssueServiceImpl(
    private val calnovoApi: CalnovoApi,
    private val applicationId: Int
) : IssueService {
    @Throws(CalnovoException::class)
    override suspend fun getIssueContent(
        cydenexId: Int,
        issueId: Int,
        userId: Long?
    ): IssueMetadataDto = retryIO {
        // A null userId is sent as null, and any other value as its decimal string, so 42L becomes
        // "42".
        calnovoApi.requestIssueContent(
            cydenexId,
            issueId,
            applicationId,
            userId?.toString(),
            cssContent = true
        ).unwrap()
    }

    @Throws(CalnovoException::class)
    override suspend fun getIssueDetail(cydenexId: Int, issueId: Int) = retryIO {
        // Unlike getIssueContent, this request sends neither the application id nor the user id.
        calnovoApi.requestIssueDetail(cydenexId, issueId).unwrap()
    }
}
