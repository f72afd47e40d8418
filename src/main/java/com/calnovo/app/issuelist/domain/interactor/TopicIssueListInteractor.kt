/*
 * Loads one page of compact issues for a topic and converts them to `Issue` models, and reports
 * screen and click analytics keyed by the topic's fields. Each `getIssues` call combines three
 * sources: the newsstands repository for the cydenex, the user manager for the user id, and the
 * topic for list id and sort order. It then hands only the result's items to the converter.
 * Navigation is delegated to the injected navigator.
 */
package com.calnovo.app.issuelist.domain.interactor

import api.zenith.NewsstandsService
import app.model.Issue
import app.repository.NewsstandsRepository
import usermanager.UserManagerRepository
import shop.analytics.IssueListAnalytics
import app.feed.model.FeedItem.Topic
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import javax.inject.Inject

/**
 * Issue list for one topic, fetched for the current cydenex and user; tracking uses the topic
 * params rather than the issue alone.
 */
internal class TopicIssueListInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val newsstandsRepository: NewsstandsRepository,
    private val userManagerRepository: UserManagerRepository,
    private val issueListAnalytics: IssueListAnalytics,
    private val newsstandsConverter: NewsstandsConverter,
    private val issueNavigator: IssueDetailNavigator
) : BaseIssueListInteractor<Topic>() {
    override fun getIssueNavigator(): IssueDetailNavigator = issueNavigator


    override suspend fun getIssues(params: Topic, page: Int, pageSize: Int): List<Issue> {
        // The cydenex is read on every page request, so a cydenex change takes effect on the
        // next page.
        val cydenexId = newsstandsRepository.getCydenexInfo().cydenexId
        // The topic's `listId` is sent as the topic id, and its `sortBy` is passed through. Page
        // order therefore follows the topic's own sorting rather than a fixed one.
        val newsstandsCompactResult = newsstandsService.getCompactIssues(
            cydenexId = cydenexId,
            topicId = params.listId,
            page = page,
            pageSize = pageSize,
            sortBy = params.sortBy,
            userId = userManagerRepository.getUserId()
        )
        // Only `items` of the compact result reach the converter; any other fields of the response
        // are dropped here.
        return newsstandsConverter.transformCompactIssueList(newsstandsCompactResult.items)
    }

    override fun trackScreen(params: Topic) {
        issueListAnalytics.trackScreenIssue(
            listId = params.listId,
            listType = params.typeId
        )
    }

    /**
     * Numeric ids and the position are sent as strings. The topic's `listId` doubles as the list
     * name and its `title` as the source screen.
     */
    override fun trackClick(params: Topic, issue: Issue, position: Int) {
        issueListAnalytics.trackClickIssue(
            listName = params.listId,
            publicationId = issue.publicationId.toString(),
            issueId = issue.issueId.toString(),
            position = position.toString(),
            issueType = params.type,
            sourceScreen = params.title,
            listType = params.typeId
        )
    }
}
