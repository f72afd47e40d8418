/*
 * Provides a paged issue list for a feed item of type T. Subclasses supply fetching, navigation
 * and analytics, and the base class turns getIssues into a Paging 3 Pager through the inner
 * Source. Every Source that the factory builds reads the same params object, so any change made to
 * it through updateFilters reaches later loads. The filter, sort and tracking hooks default to
 * no-ops or empty values.
 */
package com.calnovo.app.issuelist.domain.interactor

import android.view.View
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import app.feed.model.FeedItem
import app.model.Issue

abstract class BaseIssueListInteractor<T : FeedItem> {

    private companion object {
        @Deprecated("Use for referential value")
        const val DEFAULT_ISSUES_PAGE_LIMIT = 40
    }

    abstract fun getIssueNavigator(): IssueDetailNavigator

    abstract suspend fun getIssues(
        params: T,
        page: Int,
        pageSize: Int
    ): List<Issue>

    abstract fun trackClick(
        params: T,
        issue: Issue,
        positionClicked: Int
    )

    abstract fun trackScreen(params: T)

    open fun trackFilterOpen() {}

    open fun trackFilterApplied(filterBy: String) {}

    open fun trackResetFilter() {}

    open fun updateFilters(
        filters: List<IssueListFilter>,
        params: T
    ) {}

    open fun getSort(params: T): String = ""

    open fun updateSort(
        sort: String,
        params: T
    ) {}

    open suspend fun getFilterOptions(): List<IssueListFilter> = emptyList()

    open fun getSortOptions(): List<Pair<Int, String>> = emptyList()

    /**
     * The click is tracked only after the navigator call returns, so an exception thrown during
     * navigation skips tracking.
     */
    open fun navigateToIssueDetail(params: T, issue: Issue, itemPosition: Int,  view: View, sourceScreen: String) {
        getIssueNavigator().navigateToIssueDetail(issue, view, sourceScreen)
        trackClick(params, issue, itemPosition)
    }

    /**
     * The initial load size equals the page size, so page 1 and every later page each cover
     * DEFAULT_ISSUES_PAGE_LIMIT items. If the first load were larger, page 2 would overlap it,
     * because getIssues is asked for issues by page number.
     */
    fun getPager(params: T) =
        Pager(
            config = PagingConfig(
                pageSize = DEFAULT_ISSUES_PAGE_LIMIT,
                initialLoadSize = DEFAULT_ISSUES_PAGE_LIMIT
            ),
            pagingSourceFactory = { Source(params) }
        )

    inner class Source(
        val params: T
    ) : PagingSource<Int, Issue>() {

        // Refresh resumes at the page after the anchor page's previous key: an anchor in page 3
        // (prevKey 2) refreshes from page 3. On page 1 the prevKey is null, so the refresh key is
        // null and load starts again from page 1.
        override fun getRefreshKey(state: PagingState<Int, Issue>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)
                    ?.prevKey
                    ?.plus(other = 1)
            }
        }

        // Here params is Paging's LoadParams, while this.params below is the Source's feed item.
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Issue> {
            return try {
                val currentLoadingPageKey = params.key ?: 1 // Page starts at one
                val data =
                    getIssues(
                        params = this.params,
                        page = currentLoadingPageKey,
                        pageSize = params.loadSize
                    )
                val prevKey = if (currentLoadingPageKey == 1) null else (currentLoadingPageKey - 1)
                // Paging stops only when a page comes back empty, so a list of 80 issues needs a
                // third, empty request for page 3.
                val nextKey = if (data.isNotEmpty()) (currentLoadingPageKey + 1) else null

                LoadResult.Page(
                    data = data,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } catch (e: Exception) {
                // A failure in getIssues becomes an error result, which the Paging library shows
                // to the caller instead of crashing the load.
                LoadResult.Error(e)
            }
        }
    }
}
