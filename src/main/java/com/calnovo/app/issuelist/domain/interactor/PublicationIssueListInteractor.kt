/*
 * Supplies the issue list for a single publication, as a subclass of BaseIssueListInteractor keyed
 * by PublicationFeedItem params. getIssues sends the publication id as a string, the item's code
 * as the issue type and the page values to the newsstands service, and the converter maps the
 * response. The click and screen events both carry that same code.
 */
package com.calnovo.app.issuelist.domain.interactor

import api.zenith.NewsstandsService
import app.model.Issue
import app.repository.NewsstandsRepository
import shop.analytics.IssueListAnalytics
import app.feed.model.FeedItem.Publication as PublicationFeedItem
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import javax.inject.Inject

class PublicationIssueListInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val newsstandsRepository: NewsstandsRepository,
    private val newsstandsConverter: NewsstandsConverter,
    private val issueListAnalytics: IssueListAnalytics,
    private val issueNavigator: IssueDetailNavigator,
) : BaseIssueListInteractor<PublicationFeedItem>() {

    override fun getIssueNavigator(): IssueDetailNavigator = issueNavigator

    /**
     * Unlike the category list, the cydenex id here is read from getCydenexInfo, and the raw
     * response is turned into issues by the converter.
     */
    override suspend fun getIssues(params: PublicationFeedItem, page: Int, pageSize: Int): List<Issue> =
        newsstandsConverter.transformPublicationIssueList(
            newsstandsService.getPublicationIssues(
                cydenexId = newsstandsRepository.getCydenexInfo().cydenexId,
                publicationId = params.publicationId.toString(),
                issueType = params.code,
                page = page,
                pageLimit = pageSize
            )
        )

    /**
     * The whole Issue goes to analytics here, not only its id, together with the list position and
     * the item's code.
     */
    override fun trackClick(params: PublicationFeedItem, issue: Issue, position: Int) {
        issueListAnalytics.trackClickPublication(issue, position, params.code)
    }

    override fun trackScreen(params: PublicationFeedItem) {
        issueListAnalytics.trackScreenPublication(params.code, params.publicationId)
    }
}
