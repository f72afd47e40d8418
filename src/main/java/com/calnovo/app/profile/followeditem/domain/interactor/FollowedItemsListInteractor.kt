/*
 * Pages through the issues a user follows for a Compose list, one fixed-size numbered page per
 * load. Each load reads an id from the repository, asks the service for that page of the
 * followed-publications list and converts the compact items into issues. Pages are numbered from
 * 1. Any failure becomes an error result instead of a thrown exception.
 */
package com.calnovo.app.profile.followeditem.domain.interactor

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.zenith.NewsstandsService
import app.model.Issue
import app.repository.NewsstandsRepository
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter
import javax.inject.Inject

class FollowedItemsListInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val newsstandsRepository: NewsstandsRepository,
    private val newsstandsConverter: NewsstandsConverter,
) {

    /**
     * Every refresh gets a new Source from the factory. initialLoadSize is set to pageSize so the
     * first load is not enlarged, and each page number then covers pageSize items.
     */
    fun getPager(userId: Long, pageSize: Int): Pager<Int, Issue> = Pager(
        config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize),
        pagingSourceFactory = { Source(userId) }
    )

    inner class Source(val userId: Long) : PagingSource<Int, Issue>() {

        override fun getRefreshKey(state: PagingState<Int, Issue>): Int? {
            val anchorPosition = state.anchorPosition ?: return null
            val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
            // This restarts at the anchor page's own number, e.g. prevKey 2 reloads page 3. A null
            // prevKey (page 1) returns null, so load falls back to page 1.
            return anchorPage.prevKey?.plus(1)
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Issue> {
            return try {
                // A null key on the first load or on a fallback refresh means page 1.
                val pageIndex = params.key ?: 1
                val cydenexId = newsstandsRepository.getCydenexId()

                val issues = newsstandsService.getCompactList(
                    cydenexId = cydenexId,
                    listCode = "followed_publications",
                    page = pageIndex,
                    pageLimit = params.loadSize,
                    userId = userId
                )

                val items = newsstandsConverter.transformCompactIssueList(issues.items)

                LoadResult.Page(
                    data = items,
                    prevKey = if (pageIndex == 1) null else pageIndex - 1,
                    nextKey = if (items.isNotEmpty()) pageIndex + 1 else null
                )
            } catch (ex: Exception) {
                // The Error result lets the list show its error state and retry.
                LoadResult.Error(ex)
            }
        }
    }
}
