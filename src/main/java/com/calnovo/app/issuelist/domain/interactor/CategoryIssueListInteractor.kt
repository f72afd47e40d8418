/*
 * Supplies the category issue list with its data, filters, sort options and analytics events, as a
 * subclass of BaseIssueListInteractor keyed by CategoryFeedItem params. The params object carries
 * the list state: updateFilters and updateSort write language and sortBy into it, and getIssues
 * reads both back when it builds the request. When no sort has been set, getSort falls back to
 * most popular. Fetched results are mapped by mapSearchPublications, and every analytics event is
 * tagged with the category list type or the category id.
 */
package com.calnovo.app.issuelist.domain.interactor

import api.zenith.NewsstandsService
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.R.integer as ZenithKeys
import shop.analytics.IssueListAnalytics
import app.feed.model.FeedItem.Category as CategoryFeedItem
import app.model.Issue
import app.repository.NewsstandsRepository
import app.resources2.ResourceProvider
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import com.calnovo.app.issuelist.domain.interactor.filter.LanguageFilterableInteractor
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import javax.inject.Inject
import mapper.mapSearchPublications

class CategoryIssueListInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val newsstandsRepository: NewsstandsRepository,
    private val resourcesRepository: ResourceProvider,
    private val languageFilterableInteractor: LanguageFilterableInteractor,
    private val issueListAnalytics: IssueListAnalytics,
    private val issueNavigator: IssueDetailNavigator,
) : BaseIssueListInteractor<CategoryFeedItem>() {

    /**
     * Yields at most one entry, because listOfNotNull drops a null language filter, so the result
     * can be empty even when the project id matches.
     */
    override suspend fun getFilterOptions(): List<IssueListFilter> {
        // The language filter is only offered for project id 99.
        if (resourcesRepository.getInt(ZenithKeys.zenith_project_id) == 99) {
            return listOfNotNull(
                languageFilterableInteractor.getLanguageFilter()
            )
        }
        return emptyList()
    }

    override fun getIssueNavigator(): IssueDetailNavigator = issueNavigator

    /**
     * Each pair links a label string resource to the sort value that updateSort stores and that
     * getSort hands to the request.
     */
    override fun getSortOptions(): List<Pair<Int, String>> = listOf(
        StringRes.issue_list_sort_most_popular to SORT_MOST_POPULAR_VALUE,
        StringRes.issue_list_sort_alphabetical to SORT_ALPHABETICAL_VALUE
    )

    override fun trackFilterApplied(filterBy: String) {
        issueListAnalytics.trackFilterAppliedEvent(LIST_TYPE_CATEGORY, filterBy)
    }

    override fun trackFilterOpen() {
        issueListAnalytics.trackFilterClickedEvent(LIST_TYPE_CATEGORY)
    }

    override fun trackResetFilter() {
        issueListAnalytics.trackFilterResetEvent(LIST_TYPE_CATEGORY)
    }

    override suspend fun getIssues(params: CategoryFeedItem, page: Int, pageSize: Int): List<Issue> =
        newsstandsService.getCategoryIssues(
            cydenexId = newsstandsRepository.getCydenexId(),
            pageNumber = page,
            pageSize = pageSize,
            language = params.language,
            categoryIds = params.categoryId,
            sort = getSort(params)
        ).mapSearchPublications()

    /**
     * An unset sortBy falls back to most popular, so a fresh params object with a null sortBy is
     * fetched with "rank,-relevance".
     */
    override fun getSort(params: CategoryFeedItem): String = params.sortBy ?: SORT_MOST_POPULAR_VALUE

    override fun trackClick(params: CategoryFeedItem, issue: Issue, position: Int) {
        issueListAnalytics.trackClickCategoryIssueCard(issue.issueId, params.categoryId, position)
    }

    override fun trackScreen(params: CategoryFeedItem) {
        issueListAnalytics.trackScreenCategory(params.categoryId)
    }

    /**
     * Mutates params in place for the next getIssues call. Only Language filters have an effect,
     * so if two are passed, the selected key of the last one wins, and filters of any other type
     * are ignored.
     */
    override fun updateFilters(filters: List<IssueListFilter>, params: CategoryFeedItem) {
        for (filter in filters) {
            when (filter.type) {
                IssueListFilter.Type.Language -> params.language = filter.selected.key
                else -> {}
            }
        }
    }

    /**
     * sortBy is stored before the event is sent, and any value other than "name", including an
     * unknown string, is reported as "Most Popular".
     */
    override fun updateSort(sort: String, params: CategoryFeedItem) {
        params.sortBy = sort
        val sortOption = when (sort) {
            SORT_ALPHABETICAL_VALUE -> "Title A-Z"
            else -> "Most Popular"
        }
        issueListAnalytics.trackActionSortBy(params.categoryId, sortOption)
    }

    companion object {
        const val LIST_TYPE_CATEGORY = "Category"
        const val SORT_MOST_POPULAR_VALUE = "rank,-relevance"
        const val SORT_ALPHABETICAL_VALUE = "name"
    }
}
