/*
 * Builds paged search tabs and a one-shot story search, both backed by the newsstand service.
 * getTabs turns the configured tab options into SearchTab instances; each wraps a Pager whose
 * factory creates a new PagingSource for every load cycle. Each load fetches the cydenex id before
 * its network request, then maps the response into model lists.
 */
package com.calnovo.app.search.main.domain

import api.zenith.NewsstandsService
import app.model.Article
import app.model.Issue
import app.repository.NewsstandsRepository
import app.configuration.ConfigurationRepository
import com.calnovo.app.article.domain.SavedArticlesInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import mapper.mapSearchPublications
import mapper.mapSearchStories

class SearchResultsInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val newsstandsRepository: NewsstandsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val savedArticlesInteractor: SavedArticlesInteractor
) {
    private fun getPublicationsPager(query: String, pageSize: Int = 100): Pager<Int, Issue> {
        // With the default page size of 100, prefetchDistance is 100 / 10 = 10 items, and the
        // first load asks for 100 items, the same as later pages.
        return Pager(PagingConfig(pageSize = pageSize, prefetchDistance = pageSize / 10, initialLoadSize = pageSize), null) {
            PublicationsSource(query)
        }
    }

    private fun getStoriesPager(query: String, pageSize: Int = 100): Pager<Int, Article> {
        return Pager(PagingConfig(pageSize = pageSize, prefetchDistance = pageSize / 10, initialLoadSize = pageSize), null) {
            StoriesSource(query)
        }
    }

    fun getTabs(query: String, scope: CoroutineScope): List<SearchTab> {
        // Options sort as strings, so "articles" comes before "publications". Unknown options map
        // to null and are dropped, and a repeated option yields two tabs.
        return configurationRepository.getSearchTabOptions().sorted().mapNotNull { option ->
            when (option) {
                BUILDER_SEARCH_OPTION_ARTICLES -> SearchTab.StoriesTab(getStoriesPager(query), scope)
                BUILDER_SEARCH_OPTION_PUBLICATIONS -> SearchTab.PublicationsTab(getPublicationsPager(query), scope)
                else -> null
            }
        }
    }

    /**
     * Loads one page outside the paging flow; unlike StoriesSource, it passes the saved article
     * ids to the mapper.
     */
    suspend fun searchStories(query: String, page: Int = 1): List<Article> {
        val cydenexId = newsstandsRepository.fetchCydenexId()
        val response = newsstandsService.getStories(cydenexId, query, page)
        val savedArticleIds = savedArticlesInteractor.getSavedArticlesIds()
        return mapSearchStories(response, savedArticleIds)
    }

    private inner class StoriesSource(val query: String) : PagingSource<Int, Article>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article> {
            return try {
                // Keys are 1-based page numbers, and a null key means the first load.
                val position = params.key ?: 1
                val cydenexId = newsstandsRepository.fetchCydenexId()
                val response = newsstandsService.getStories(cydenexId, query, position)
                val issues: List<Article> = mapSearchStories(response, null)
                // A page with fewer items than the requested load size ends paging with a null
                // nextKey; a full 100-item page 3 leads to page 4.
                LoadResult.Page(
                    data = issues,
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = if (issues.size == params.loadSize) position + 1 else null
                )
            } catch (e: Exception) {
                // Any exception from the id fetch, the request or the mapping is returned as an
                // error result, not thrown.
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, Article>): Int? {
            // The anchor page's prevKey plus one is that page's own key; on page 1, prevKey is
            // null, so a refresh starts again at key 1.
            return state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
        }
    }

    private inner class PublicationsSource(val query: String) : PagingSource<Int, Issue>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Issue> {
            return try {
                val position = params.key ?: 1
                val cydenexId = newsstandsRepository.fetchCydenexId()
                // Always requests 100 items per page, whatever the pager's load size.
                val response = newsstandsService.searchIssues(cydenexId, position, 100, query)
                val issues: List<Issue> = mapSearchPublications(response)
                LoadResult.Page(
                    data = issues,
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = if (issues.size == params.loadSize) position + 1 else null
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, Issue>): Int? {
            return state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
        }
    }

    companion object {
        const val BUILDER_SEARCH_OPTION_ARTICLES = "articles"
        const val BUILDER_SEARCH_OPTION_PUBLICATIONS = "publications"
    }
}
