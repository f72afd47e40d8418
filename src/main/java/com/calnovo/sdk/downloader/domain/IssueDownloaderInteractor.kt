/*
 * Turns an issue id into a download request by fetching the issue's details and its content
 * metadata on the IO dispatcher, checking that at least one allowed format is present and
 * non-empty, and then building the request through the factory. The two id lists are shared state.
 * getDownloadIssueRequest adds the id to issuesBeingDownloaded, and cancelDownload records a
 * cancel only while the id is in that list. handleResponse then removes the id and throws
 * CancellationException if a cancel was recorded. downloadIssue only delegates and never checks
 * either list, so a cancel can only stop a run before its request is built.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.configuration.data.UserRepositoryImpl
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.downloader.data.network.model.IssueDetailsDto
import com.calnovo.sdk.downloader.data.network.model.IssueMetadataDto
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IssueDownloaderInteractor(
    private val issueService: IssueService,
    private val userRepository: UserRepository,
    private val downloadIssueRequestFactory: DownloadIssueRequestFactory,
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val pdfPasswordRepository: PdfPasswordRepository
) {
    /**
     * Ids whose cancel arrived while their request was still being built; each entry is consumed
     * by shouldCancelDownload.
     */
    private val issuesPendingToCancel: ArrayList<Int> = ArrayList()
    /**
     * Holds an id from the start of getDownloadIssueRequest until its network calls finish or
     * fail; if the same id is added twice, each removal drops only one entry.
     */
    private val issuesBeingDownloaded: ArrayList<Int> = ArrayList()

    // region Download
    /**
     * Gets the download issue request from the server.
     *
     * @param issueId - the issue identifier.
     *
     * @return [DownloadIssueRequest]
     */
    @Throws(CalnovoException::class)
    suspend fun getDownloadIssueRequest(issueId: Int): DownloadIssueRequest {
        // If either network call throws, the id is removed before the exception is rethrown;
        // otherwise removal happens in handleResponse.
        issuesBeingDownloaded.add(issueId)

        // The detail and metadata calls run one after the other, so a failure in the detail call
        // means the metadata call is never made.
        val (issue, issueMetadata) = try {
            val detail = withContext(Dispatchers.IO) {
                issueService.getIssueDetail(
                    userRepository.getCydenexId(),
                    issueId
                )
            }

            val metadata = withContext(Dispatchers.IO) {
                try {
                    // A stored user id of -1 is sent to the content call as null rather than as a
                    // number.
                    val userId =
                        if (userRepository.getUserId() != -1L) userRepository.getUserId() else null
                    issueService.getIssueContent(
                        userRepository.getCydenexId(),
                        issueId,
                        userId
                    )
                } catch (exception: CalnovoException) {
                    // HTTP 400 and 403 from the content call are reported as AccessDenied carrying the
                    // user id; every other CalnovoException is rethrown unchanged.
                    if (exception is CalnovoErrorType.ApiError &&
                        (exception.httpCode == 400 || exception.httpCode == 403)
                    ) {
                        throw CalnovoErrorType.AccessDenied(userRepository.getUserId().toString())
                    }
                    throw exception
                }
            }
            detail to metadata
        } catch (exception: Throwable) {
            // The entry is cleared on any failure, including the remapped AccessDenied, so a later
            // cancelDownload for this id is ignored.
            removeFromDownloadingList(issueId = issueId)
            throw exception
        }

        // The password lookup runs only when the issue has a PDF and the publication allows PDF,
        // and its result is not used here.
        if (issue.hasPdf && issue.hasPdf && issue.publication.isAllowPdf) {
            pdfPasswordRepository.getPdfPassword(issueId)
        }

        return handleResponse(issue, issueMetadata)
    }

    /**
     * Start downloading the issue metadata.
     *
     * @param downloadIssueRequest - the download issue request.
     *
     * @return [IssueInformation]
     */
    @Throws(CalnovoErrorType.MobileDataDownloadNotAllowed::class, CalnovoErrorType.ContentError::class)
    suspend fun downloadIssue(downloadIssueRequest: DownloadIssueRequest): IssueInformation {
        return downloadServiceInteractor.downloadIssue(downloadIssueRequest = downloadIssueRequest)
    }
    // endregion

    // region Cancel
    /**
     * Cancels the current download.
     *
     * @param issueId - the issue identifier.
     */
    suspend fun cancelDownload(issueId: Int) {
        // Ids not in progress are ignored, so a cancel sent after handleResponse has cleared the
        // entry has no effect.
        if (issuesBeingDownloaded.contains(issueId)) {
            issuesPendingToCancel.add(issueId)
        }
    }
    // endregion

    // region Private Helpers
    @Throws(CalnovoException::class)
    private fun handleResponse(
        issueDetails: IssueDetailsDto,
        issueMetadata: IssueMetadataDto
    ): DownloadIssueRequest {
        // The entry is removed before the cancel check, so the id is cleared even when
        // shouldCancelDownload throws.
        removeFromDownloadingList(issueId = issueDetails.id)
        shouldCancelDownload(issueId = issueDetails.id)
        val hasPdf = issueDetails.hasPdf
        val hasHtml5 = issueDetails.hasXml
        val allowedPdf = issueDetails.publication.isAllowPdf
        val allowHtml5 = issueDetails.publication.isAllowXml

        // Content is accepted only if some format is both present and allowed; for example, hasPdf
        // true with PDF disallowed and hasXml false makes both sides true, so ContentError is
        // thrown.
        if ((!hasPdf || !allowedPdf) && (!hasHtml5 || !allowHtml5)) {
            throw CalnovoErrorType.ContentError("Metadata is not valid")
        }

        // A null pages list passes this check because null == true is false; it becomes an empty
        // list in the request below.
        if (hasPdf && allowedPdf && issueMetadata.pages?.isEmpty() == true) {
            throw CalnovoErrorType.ContentError("PDF is empty.")
        }

        if (hasHtml5 && allowHtml5 && issueMetadata.stories?.isEmpty() == true) {
            throw CalnovoErrorType.ContentError("XML is empty.")
        }
        // Null metadata lists are replaced with empty lists, and the issue counts as double-sided
        // only when binding equals 1.
        return downloadIssueRequestFactory.create(
            publicationId = issueDetails.publication.id,
            issueId = issueDetails.id,
            legacyIssueId = issueDetails.legacyIssueId,
            publicationName = issueDetails.publication.name,
            issueName = issueDetails.name,
            coverImageUrl = issueDetails.coverImage,
            timeStamp = issueDetails.publishDate,
            hasPdf = issueDetails.hasPdf,
            hasXml = issueDetails.hasXml,
            allowedPdf = issueDetails.publication.isAllowPdf,
            allowHtml5 = issueDetails.publication.isAllowXml,
            pages = issueMetadata.pages ?: emptyList(),
            stories = issueMetadata.stories ?: emptyList(),
            sections = issueMetadata.sections ?: emptyList(),
            ads = issueMetadata.ads ?: emptyList(),
            isDoubleSided = (issueDetails.binding == 1),
            userId = userRepository.getUserId(),
            userAuthenticationType = UserRepositoryImpl.SdkUserAuthType.USER.value
        )
    }

    private fun removeFromDownloadingList(issueId: Int) {
        if (issuesBeingDownloaded.contains(issueId)) {
            // removeAt drops only the first matching entry, so a repeated id stays in the list
            // once per extra add.
            val position = issuesBeingDownloaded.indexOfFirst { it == issueId }
            if (position != -1) {
                issuesBeingDownloaded.removeAt(position)
            }
        }
    }

    private fun shouldCancelDownload(issueId: Int) {
        if (issuesPendingToCancel.contains(issueId)) {
            val position = issuesPendingToCancel.indexOfFirst { it == issueId }
            if (position != -1) {
                issuesPendingToCancel.removeAt(position)
            }
            // The pending entry is consumed before throwing, so one cancel request stops exactly
            // one run.
            throw CalnovoErrorType.CancellationException("Download has been canceled")
        }
    }
    // endregion
}
