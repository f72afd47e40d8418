/*
 * Fetches the next page of article ids for swiping and picks the search or explore interactor by
 * the input's subtype. Both interactors are resolved lazily, on first use. Results become
 * issue/article id pairs, and articles without an issue are dropped. An exception or an unknown
 * input type yields an empty list with a null next page, which ends paging.
 */
package com.calnovo.app.article.domain

import com.calnovo.app.explore.domain.ExploreInteractor
import com.calnovo.app.search.main.domain.SearchResultsInteractor
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.ArticleSwipeListener
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ArticlesSwipeLoadMoreManager @Inject constructor(
    private val searchResultsInteractor: dagger.Lazy<SearchResultsInteractor>,
    private val exploreInteractor: dagger.Lazy<ExploreInteractor>,
) : ArticleSwipeListener {

    override suspend fun loadMore(
        input: ArticleSwipeInput,
        list: List<IssueArticleId>,
    ): Pair<List<IssueArticleId>, Int?> {
        // A null next page means paging has ended, so nothing is fetched.
        val nextPage = input.nextPage ?: return EMPTY
        val ids = try {
            // Only explore results drop ids already present in list; search results are not
            // deduplicated.
            when (input) {
                is ArticleSwipeInputSearch -> searchResultsInteractor.get()
                    .searchStories(input.query, nextPage)
                    .mapNotNull { article -> article.issue?.let { IssueArticleId(it.issueId, article.id) } }

                is ArticleSwipeInputExplore -> exploreInteractor.get()
                    .getArticlesContent(input.exploreTab, nextPage)
                    .mapNotNull { dto -> dto.relatedIssue?.let { IssueArticleId(it.issueId, dto.id) } }
                    .filterNot(list::contains)

                else -> null
            }
        } catch (e: Exception) {
            Timber.d("Failed to load next page for $input")
            null
        }
        // On success the page counter advances, so fetching page 2 returns 3 as the next page.
        return ids?.let { it to nextPage + 1 } ?: EMPTY
    }

    private companion object {

        val EMPTY = emptyList<IssueArticleId>() to null
    }
}
