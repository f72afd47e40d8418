/*
 * Fills the related issue list from the recommendation service, as a subclass of
 * BaseIssueListInteractor keyed by RelatedFeedItem params. getIssues delegates to
 * getPublicationSimilarities, which returns null when recommendations are disabled in
 * configuration or when the response carries no data. getIssues turns either of these cases into
 * an empty list.
 */
package com.calnovo.app.issuelist.domain.interactor

import recommendationsmapping.RecommendationIssueMapper
import app.recommendations.RecommendationService
import app.model.Issue
import app.configuration.ConfigurationRepository
import usermanager.UserManagerRepository
import shop.analytics.IssueListAnalytics
import app.feed.model.FeedItem.Related as RelatedFeedItem
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import javax.inject.Inject

class SimilaritiesRecommendationsIssueListInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val recommendationService: RecommendationService,
    private val configurationRepository: ConfigurationRepository,
    private val issueListAnalytics: IssueListAnalytics,
    private val issueNavigator: IssueDetailNavigator,
) : BaseIssueListInteractor<RelatedFeedItem>() {

    override fun getIssueNavigator(): IssueDetailNavigator = issueNavigator

    override fun trackScreen(params: RelatedFeedItem) {
        // No screen event is sent for this list.
    }

    override suspend fun getIssues(params: RelatedFeedItem, page: Int, pageSize: Int): List<Issue> =
        getPublicationSimilarities(
            publicationId = params.publicationId.toInt(),
            page = page,
            pageSize = pageSize
        ) ?: emptyList()

    override fun trackClick(params: RelatedFeedItem, issue: Issue, position: Int) {
        // Only the issue and its position are reported; unlike the other lists, no params value is
        // sent.
        issueListAnalytics.trackClickRecommendations(issue, position)
    }

    /**
     * Callers other than getIssues receive the null unchanged, and page defaults to 1 when it is
     * left out.
     */
    suspend fun getPublicationSimilarities(
        publicationId: Int,
        page: Int = 1,
        pageSize: Int
    ): List<Issue>? {
        // The configuration check comes first, so when recommendations are off, neither the user
        // manager nor the service is called.
        if (!configurationRepository.isRecommendationsEnabled()) return null
        // The cydenex id comes from the user manager here, not from the newsstands repository
        // the other lists use.
        val cydenexId = userManagerRepository.getCydenexId()
        // Each returned item is mapped one by one, which keeps the order of the service response.
        return recommendationService.fetchRecommendations(cydenexId, publicationId, page, pageSize).data?.map {
            RecommendationIssueMapper.map(it)
        }
    }
}
