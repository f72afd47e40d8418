/*
 * Checks a DownloadIssueRequest, passes it to DownloaderLauncher and returns an IssueInformation
 * summary built from the request and the default reading mode from ReaderConfigurationRepository.
 * Validation failures surface as ContentError carrying the issue id, and a disallowed connection
 * surfaces as MobileDataDownloadNotAllowed. The other public methods pass start, stop and listener
 * registration on to the same launcher.
 */
package com.calnovo.sdk.downloader

import com.calnovo.core.domain.exception.CalnovoErrorType.ContentError
import com.calnovo.core.domain.exception.CalnovoErrorType.MobileDataDownloadNotAllowed
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.downloader.data.network.model.PageDto
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository

class DownloadServiceInteractor(
    private val connectivityRepository: ConnectivityRepository,
    private val downloaderLauncher: DownloaderLauncher,
    private val readerConfigurationRepository: ReaderConfigurationRepository
) {

    /**
     * True on Wi-Fi, or on any connection when the reader configuration allows downloads.
     */
    private fun isActiveConnectionAllowed(): Boolean =
        connectivityRepository.isWifi || readerConfigurationRepository.isDownloadAllowed()

    /**
     * Throws IllegalArgumentException for the first problem found, which downloadIssue turns into
     * ContentError. A format counts as enabled only if the request both has it and allows it.
     */
    private fun validateDownloadInformation(downloadIssueRequest: DownloadIssueRequest) {
        val messagePrefix = "Invalid download request."
        // Example: hasPDF true with allowPDF false, and hasXML true with allowXML false, leaves no
        // enabled format and throws.
        if ((!downloadIssueRequest.hasPDF || !downloadIssueRequest.allowPDF) &&
            !(downloadIssueRequest.hasXML && downloadIssueRequest.allowXML)
        ) {
            throw IllegalArgumentException("$messagePrefix Download data not found (no PDF nor XML)")
        }
        if (downloadIssueRequest.hasPDF && downloadIssueRequest.allowPDF) {
            val pages: List<PageDto>? = downloadIssueRequest.pages
            if (pages == null || pages.isEmpty()) {
                throw IllegalArgumentException("$messagePrefix PDF pages information not found")
            } else {
                // Stops at the first page with an empty src and reports that page's index.
                pages.forEach { page ->
                    if (page.src.isEmpty()) {
                        throw IllegalArgumentException(
                            String.format(
                                "$messagePrefix PDF page URL not valid (\"%s\") at index %s",
                                page.src,
                                page.index
                            )
                        )
                    }
                }
            }
        }

        val chapters = downloadIssueRequest.stories
        // Stories are required only when XML is enabled, so a PDF-only request may have none.
        if (downloadIssueRequest.hasXML && downloadIssueRequest.allowXML && (chapters == null || chapters.isEmpty())) {
            throw IllegalArgumentException("$messagePrefix HTML stories information not found")
        }
    }

    /**
     * Steps run in order: validation, then handing the request to the launcher, then the
     * connection check. A MobileDataDownloadNotAllowed thrown here therefore comes after the
     * request has already been passed to the launcher.
     */
    fun downloadIssue(downloadIssueRequest: DownloadIssueRequest): IssueInformation {
        try {
            validateDownloadInformation(downloadIssueRequest)
        } catch (ex: IllegalArgumentException) {
            throw ContentError(downloadIssueRequest.issueId, ex.message ?: "Error validating download information")
        }

        downloaderLauncher.download(downloadIssueRequest)
        if (!isActiveConnectionAllowed()) {
            throw MobileDataDownloadNotAllowed()
        }

        // Counts stories and ads together; for example, 12 stories and 3 ads give 15. The page
        // count is passed separately.
        val totalSize: Int = downloadIssueRequest.stories.size + downloadIssueRequest.ads.size
        val readingMode = readerConfigurationRepository.getDefaultReadingMode()

        // The XML and PDF flags use the same has-and-allows conjunctions as the validation.
        return IssueInformation(
            downloadIssueRequest.publicationId,
            downloadIssueRequest.issueId,
            downloadIssueRequest.issueLegacyId,
            downloadIssueRequest.pages.size,
            totalSize,
            downloadIssueRequest.publicationName,
            downloadIssueRequest.publishDate,
            downloadIssueRequest.issueName,
            downloadIssueRequest.coverImage,
            false,
            false,
            downloadIssueRequest.allowXML && downloadIssueRequest.hasXML,
            downloadIssueRequest.allowPDF && downloadIssueRequest.hasPDF,
            null,
            false,
            readingMode,
            null,
            downloadIssueRequest.isRightToLeft
        )
    }

    fun registerDownloaderStatus(downloaderListener: DownloaderListener) {
        downloaderLauncher.registerDownloaderStatus(downloaderListener)
    }

    fun startDownloader() {
        downloaderLauncher.resumeDownloads()
    }

    /**
     * Returns whatever the launcher reports for stopping the current download.
     */
    fun stopDownloader(): Boolean = downloaderLauncher.stopCurrentDownload()

    fun unregisterDownloaderStatus(downloaderListener: DownloaderListener) {
        downloaderLauncher.unregisterDownloaderStatus(downloaderListener)
    }
}
