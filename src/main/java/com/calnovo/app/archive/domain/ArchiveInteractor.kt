/*
 * Loads a publication's archive page by page from the newsstands service and wraps each issue in a
 * SingleIssueView with fixed default fields. getIssues reads the archive config and, for a
 * publication config, delegates to getFreeIssues. getFreeIssues collects results into a set and
 * keeps requesting the next page until a page adds no new entry. Repeated issues across pages are
 * merged by set equality, and the result keeps first-seen order.
 */
package com.calnovo.app.archive.domain

import api.zenith.NewsstandsService
import app.bookmark.DownloadStatus2
import app.bookmark.IssueHolder
import app.bookmark.IssueItem
import app.bookmark.SingleIssueView
import app.bookmark.ToggleState
import app.subscription2.ArchiveConfig
import app.archive3.ArchiveRepository
import app.repository.NewsstandsRepository
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter
import java.util.Date
import javax.inject.Inject

class ArchiveInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val newsstandsRepository: NewsstandsRepository,
    private val newsstandsConverter: NewsstandsConverter,
    private val archiveRepository: ArchiveRepository
) {

    /**
     * pageOffset is sent unchanged with every request while page counts up from 0, so the calls
     * use pages 0, 1, 2 and so on until one adds nothing.
     */
    private suspend fun getFreeIssues(publicationId: Int, pageLimit: Int = 100, pageOffset: Int = 0): List<IssueHolder> {
        val issues = mutableSetOf<IssueHolder>()
        var page = 0
        // The cydenex id is read once, so every page is requested for the same cydenex.
        val cydenexId = newsstandsRepository.getCurrentCydenex().cydenexId

        var currentSize = issues.size
        var publicationIssuesResponse = newsstandsService.getPublicationIssues(
            cydenexId,
            publicationId.toString(),
            pageOffset,
            page++,
            pageLimit
        )

        // Keep requesting pages until a page adds no new issues.
        while (true) {
            val convertedIssues = newsstandsConverter.transformPublicationIssueList(publicationIssuesResponse).map { issue ->
                val issueItem = IssueItem(
                    id = issue.issueId,
                    issueId = issue.issueId,
                    publicationId = issue.publicationId,
                    name = issue.issueName.orEmpty(),
                    publicationName = issue.publicationName.orEmpty(),
                    coverImage = issue.coverImage.orEmpty(),
                    publishDate = Date(0),
                    entitledAt = Date(0),
                    isHasPdf = true,
                    isHasXml = issue.isHasXml,
                    isAllowPdf = true,
                    isAllowXml = issue.isAllowXml,
                    isExpired = false,
                    accessType = ToggleState.Off,
                    downloadStatus = DownloadStatus2.NotDownloaded
                )

                SingleIssueView(issueItem)
            }

            issues.addAll(convertedIssues)
            // An empty page, or a page whose issues are all already in the set, leaves the size
            // unchanged and ends the loop; for example, sizes 100, 200, 200 stop after the third
            // request.
            if (issues.size == currentSize) {
                break
            }
            currentSize = issues.size
            publicationIssuesResponse = newsstandsService.getPublicationIssues(
                cydenexId,
                publicationId.toString(),
                pageOffset,
                page++,
                pageLimit
            )
        }

        // mutableSetOf keeps insertion order, so the list follows the order issues first arrived.
        return issues.toList()
    }

    suspend fun getIssues(pageLimit: Int = 100, pageOffset: Int = 0): List<IssueHolder> {
        // The when is used as an expression with one branch, so it compiles only because
        // PublicationArchiveConfig is the sole ArchiveConfig case it must cover.
        return when (val config = archiveRepository.getArchiveConfig()) {
            is ArchiveConfig.PublicationArchiveConfig -> getFreeIssues(config.publicationId, pageLimit, pageOffset)
        }
    }
}
