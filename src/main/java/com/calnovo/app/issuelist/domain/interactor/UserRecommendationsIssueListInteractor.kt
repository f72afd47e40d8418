/*
 * Loads a page of issues recommended for the current user, gated by a configuration flag, and
 * reports clicks on them to analytics. Screen views are not tracked. `getIssues` ignores its
 * `Recommendations` params and delegates to `getUserPublication`, which reads the cydenex and user
 * ids from the user manager on each call.
 */
package com.calnovo.app.issuelist.domain.interactor

import mapper.map
import app.recommendations.RecommendationService
import app.model.Issue
import app.configuration.ConfigurationRepository
import usermanager.UserManagerRepository
import shop.analytics.IssueListAnalytics
import app.feed.model.FeedItem.Recommendations
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import javax.inject.Inject

class UserRecommendationsIssueListInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val recommendationService: RecommendationService,
    private val issueListAnalytics: IssueListAnalytics,
    private val configurationRepository: ConfigurationRepository,
    private val issueNavigator: IssueDetailNavigator
) : BaseIssueListInteractor<Recommendations>() {
    override fun getIssueNavigator(): IssueDetailNavigator = issueNavigator


    override suspend fun getIssues(
        params: Recommendations,
        page: Int,
        pageSize: Int
    ): List<Issue> {
        // Both a disabled flag and a response without data arrive here as null and become an empty
        // list, so the screen shows no items rather than an error.
        return getUserPublication(page, pageSize) ?: emptyList()
    }

    override fun trackScreen(params: Recommendations) {
        // Do nothing
    }

    override fun trackClick(params: Recommendations, issue: Issue, position: Int) {
        issueListAnalytics.trackClickRecommendations(
            issue = issue,
            position = position
        )
    }

    /**
     * Returns null either when recommendations are disabled in configuration or when the
     * response's `data` is null. Otherwise each element is converted with `map()`. The cydenex id
     * goes in the `type` argument and the user id in `id`; `page` defaults to 1.
     */
    suspend fun getUserPublication(page: Int = 1, pageSize: Int): List<Issue>? {
        if (!configurationRepository.isRecommendationsEnabled()) {
            return null
        }

        return recommendationService.fetchRecommendationsById(
            type = userManagerRepository.getCydenexId(),
            id = userManagerRepository.getUserId(),
            page = page,
            size = pageSize
        ).data?.map { it.map() }
    }
}
