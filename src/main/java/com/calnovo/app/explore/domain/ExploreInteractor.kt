/*
 * Turns explore tabs into paged article feeds. getTabs picks the tabs a user sees from the channel
 * flag, an optional preselected tab, login state and personalisation consent, and gives each one
 * an ExploreTab2 holding its own Pager. Every pager wraps a StoriesSource that calls one fetch
 * function with a 1-based page number, converts the DTOs to Article and stops paging when a page
 * comes back short. Each fetch function reads a publication id, and the personalised ones also
 * read the user id, before calling a remote service. Three of them report pagination to analytics,
 * and two also send a display event when results arrive.
 */
package com.calnovo.app.explore.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.analytics2.ExploreAnalytics
import com.calnovo.app.R.string as StringRes
import app.configuration.ConfigurationRepository
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import app.model.Article
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.model.ExploreTab2
import com.calnovo.app.explore.model.LatestNewsTab
import app.repository.NewsstandsRepository
import usermanager.UserManagerRepository
import com.calnovo.services.api.FeaturedArticlesService
import com.calnovo.services.api.LatestNewsService
import com.calnovo.services.model.response.ArticleItemDto
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class ExploreInteractor @Inject constructor(
    private val featuredArticlesService: Provider<FeaturedArticlesService>,
    private val latestNewsService: Provider<LatestNewsService>,
    private val userRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val newsstandsRepository: NewsstandsRepository,
    private val exploreAnalytics: ExploreAnalytics,
    private val consentInteractor: ConsentInteractor
) {

    companion object {
        /**
         * Both sent to every service and used by the pager; 40 items gives a prefetch distance of
         * 4.
         */
        private const val PAGE_SIZE = 40
        /**
         * These two codes select the personalised fetch paths in both getArticlesContent and
         * getTabs.
         */
        private const val ARTICLE_RECOMMENDATIONS = "article-recommendations"
        private const val TRENDING_RANK = "article_trending_rank"
    }

    /**
     * Routes a tab to its fetcher; the else branch calls the String overload below, not this
     * function again.
     */
    suspend fun getArticlesContent(tab: ExploreTab, page: Int): List<ArticleItemDto> = when (tab) {
        is LatestNewsTab -> getLatestNewsContent(page)
        is ArticlesTab -> when (tab.listCode) {
            TRENDING_RANK -> getForYouTrendingContent(page)
            ARTICLE_RECOMMENDATIONS -> getRecommendedContent(page)
            else -> getArticlesContent(tab.listCode, page)
        }
    }

    /**
     * Latest news is keyed by the configured default publication id rather than the newsstand id,
     * and it sends no analytics.
     */
    internal suspend fun getLatestNewsContent(page: Int): List<ArticleItemDto> = latestNewsService.get().getArticlesContent(
        followedPublicationIds = configurationRepository.getDefaultPublicationId(),
        page = page,
        pageSize = PAGE_SIZE
    )

    internal suspend fun getArticlesContent(listCode: String, page: Int): List<ArticleItemDto> {
        val cydenexId = newsstandsRepository.getCydenexId()
        // The pagination event is sent before the request, so it is recorded even when the fetch
        // throws.
        exploreAnalytics.trackEventArticleExplorePagination(page)
        // The favourites event fires only when the page holds at least one article, so an empty
        // page sends nothing.
        return featuredArticlesService.get().getArticlesContent(
            followedPublicationIds = cydenexId,
            category = listCode,
            page = page,
            pageSize = PAGE_SIZE
        ).also { if (it.isNotEmpty()) exploreAnalytics.trackEventShowFromYourFavorites() }
    }

    /**
     * Same flow as the category fetch, but it passes the user id as startArticleId and
     * TRENDING_RANK as country, and it sends no show event.
     */
    internal suspend fun getForYouTrendingContent(page: Int): List<ArticleItemDto> {
        val cydenexId = newsstandsRepository.getCydenexId()
        exploreAnalytics.trackEventArticleExplorePagination(page)
        val userId = userRepository.getUserId()
        return featuredArticlesService.get().getFollowedPublicationsArticlesContent(
            followedPublicationIds = cydenexId,
            startArticleId = userId,
            country = TRENDING_RANK,
            page = page,
            pageSize = PAGE_SIZE
        )
    }

    internal suspend fun getRecommendedContent(page: Int): List<ArticleItemDto> {
        val cydenexId = newsstandsRepository.getCydenexId()
        exploreAnalytics.trackEventArticleExplorePagination(page)
        val userId = userRepository.getUserId()
        return featuredArticlesService.get().getRecommendedArticlesContent(
            followedPublicationIds = cydenexId,
            startArticleId = userId,
            page = page,
            pageSize = PAGE_SIZE
        ).also { if (it.isNotEmpty()) exploreAnalytics.trackEventShowArticleRecommendation() }
    }

    /**
     * With the defaults, tab codes come from configuration; the caller's scope is stored in each
     * tab alongside its pager.
     */
    fun getTabs(
        scope: CoroutineScope,
        isTabChannelsActive: Boolean,
        exploreTab: ExploreTab? = null
    ): List<ExploreTab2> {
        // The channels flag or a latest-news tab short-circuits everything else and yields one tab
        // with an empty list code, without checking login or consent.
        if (isTabChannelsActive || exploreTab is LatestNewsTab) {
            return listOf(
                ExploreTab2(
                    titleRes = StringRes.tab_title_latest_news,
                    listCode = "",
                    pager = getArticlesPager(::getLatestNewsContent),
                    viewModelScope = scope
                )
            )
        }

        val userSession = userRepository.isUserLogged()

        // A preselected ArticlesTab limits the result to that one code, which can still be
        // filtered out and fall back to free.
        val listCodes: List<String> =
            if (exploreTab != null && exploreTab is ArticlesTab) {
                listOf(exploreTab.listCode)
            } else {
                configurationRepository.getExploreTabCodes()
            }

        // Lazy, so consent is read at most once and only when the filter reaches a logged-in
        // user's code; guests never trigger the lookup.
        val personalizationConsentGranted by lazy { consentInteractor.hasPersonalizationConsent() }

        val list = listCodes
            // Guests get no personalised tabs; recommendations also require consent
            .filterNot {
                when {
                    !userSession -> it == "for_you_trending" || it == "recommended_articles"
                    !personalizationConsentGranted -> it == "recommended_articles"
                    else -> false
                }
            }
            .ifEmpty { listOf("free") }
            .map {
                val titleRes = when (it) {
                    "most_read" -> StringRes.explore_tab_most_read
                    "recommended_articles" -> StringRes.explore_tab_recommended
                    "for_you_trending" -> StringRes.explore_tab_for_you
                    "trending" -> StringRes.explore_tab_trending
                    else -> StringRes.explore_tab_free
                }
                // Titles are chosen from the raw configuration code, while mapToListCode's result
                // decides the fetcher. Any code with no title match, including the free fallback,
                // gets the free title.
                mapToListCode(it) to titleRes
            }
            .map { (listCode, titleRes) ->
                when (listCode) {
                    // Positional arguments follow the named order used for the latest-news tab:
                    // title, list code, pager, scope.
                    TRENDING_RANK -> ExploreTab2(
                        titleRes,
                        listCode,
                        getArticlesPager(::getForYouTrendingContent),
                        scope
                    )

                    ARTICLE_RECOMMENDATIONS -> ExploreTab2(
                        titleRes,
                        listCode,
                        getArticlesPager(::getRecommendedContent),
                        scope
                    )

                    else -> ExploreTab2(
                        titleRes,
                        listCode,
                        getArticlesPager({ page -> getArticlesContent(listCode, page) }),
                        scope
                    )
                }
            }

        return list
    }

    /**
     * prefetchDistance is a tenth of the page size with integer division, so a page size below 10
     * gives 0. Setting initialLoadSize equal to pageSize makes the first load the same size as
     * later ones, which the short-page check in StoriesSource compares against.
     */
    internal fun getArticlesPager(
        fetchData: suspend (page: Int) -> List<ArticleItemDto>,
        pageSize: Int = PAGE_SIZE
    ):
        Pager<Int, Article> {
        return Pager(
            PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize / 10,
                initialLoadSize = pageSize
            )
        ) {
            // The factory builds a fresh source each time the pager starts a new generation, such
            // as after a refresh, because a PagingSource cannot be reused once it is invalidated.
            StoriesSource(fetchData)
        }
    }

    /**
     * Keys are 1-based page numbers passed straight to fetchData.
     */
    inner class StoriesSource(
        val fetchData: suspend (page: Int) -> List<ArticleItemDto>
    ) : PagingSource<Int, Article>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article> {
            // A null key means the initial load or a refresh with no anchor, and both start at
            // page 1.
            val pageNumber = params.key ?: 1

            return try {
                val stories = fetchData(pageNumber).toStoryViewList()

                // nextKey is set only when the converted list is exactly as long as requested:
                // with 40 requested, 40 items lead to the next page while 25 end the list. Page 1
                // has no previous page.
                LoadResult.Page(
                    data = stories,
                    prevKey = if (pageNumber == 1) null else pageNumber - 1,
                    nextKey = if (stories.size == params.loadSize) pageNumber + 1 else null
                )
            } catch (e: Exception) {
                // Any exception from the fetch or the conversion becomes an error result, reported
                // as an error load state instead of being thrown.
                LoadResult.Error(e)
            }
        }

        /**
         * Recovers the anchor's own page: an anchor on page 3 has prevKey 2, giving 3. On page 1
         * prevKey is null, so the refresh restarts from the first page.
         */
        override fun getRefreshKey(state: PagingState<Int, Article>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                val anchorPage = state.closestPageToPosition(anchorPosition)
                anchorPage?.prevKey?.plus(1)
            }
        }
    }
}
