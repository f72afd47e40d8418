/*
 * Shows one explore tab's paged articles as a staggered grid of cards with pull-to-refresh. The
 * paging items are collected from the tab's flow and turned into a FollowedItemsState, which picks
 * what is drawn. An empty state, or an error that is not a network error, reports the tab's list
 * code to the caller. A network error shows a retry screen, while the loading and content states
 * share the grid. Card clicks and save toggles go back out through the callbacks.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.calnovo.app.explore.presentation.components

import app.model.Article
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.calnovo.app.base.presentation.components.ArticleCard
import com.calnovo.app.base.presentation.components.ArticleCardShimmer
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsState
import com.calnovo.app.profile.followeditem.presentation.toState
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.app.explore.model.ExploreTab2 as ExploreTab

@Composable
internal fun ExplorePage(
    tab: ExploreTab,
    savedArticleIds: Set<String>?,
    onArticleClick: (Article, Int, List<Article>) -> Unit,
    onSaveArticleClick: (Article, Boolean) -> Unit,
    onTabEmpty: (String) -> Unit,
) {
    val articles = tab.sharedFlow.collectAsLazyPagingItems()
    // The branch below depends only on this derived state, so a change in the paging load state
    // can swap the whole page.
    val state = articles.toState()

    when (state) {
        // Keying the effect on state runs onTabEmpty once each time this state is entered, not on
        // every recomposition.
        FollowedItemsState.Empty -> LaunchedEffect(state) { onTabEmpty(tab.listCode) }
        is FollowedItemsState.Error -> when {
            // retry asks the paging source to repeat the load that failed.
            state.error.isNetworkError() -> NoNetworkConnectionScreen { articles.retry() }
            else -> LaunchedEffect(state) { onTabEmpty(tab.listCode) }
        }
        is FollowedItemsState.Content,
        FollowedItemsState.Loading -> {
            // Loading drives both the spinner and the shimmer grid, so the two always show
            // together.
            val isRefreshing = state is FollowedItemsState.Loading
            // onRefresh fires when the user pulls past the threshold, and articles.refresh()
            // reloads the list from its first page.
            val pullToRefreshState = rememberPullRefreshState(
                refreshing = isRefreshing,
                onRefresh = { articles.refresh() },
            )
            Box(
                modifier = Modifier.pullRefresh(pullToRefreshState),
                contentAlignment = Alignment.Center,
            ) {
                // Adaptive(350.dp) fits as many columns as can each be at least 350dp wide. For
                // example, 800dp of width minus 24dp of padding leaves 776dp, which holds two
                // columns (350 + 12 + 350 = 712) but not three.
                LazyVerticalStaggeredGrid(
                    modifier = Modifier.fillMaxSize(),
                    columns = StaggeredGridCells.Adaptive(350.dp),
                    contentPadding = PaddingValues(all = 12.dp),
                    verticalItemSpacing = 12.dp,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // While refreshing, the grid is filled with shimmer placeholders
                    items(count = if (isRefreshing) Int.MAX_VALUE else articles.itemCount) {
                        when {
                            isRefreshing -> ArticleCardShimmer()
                            else -> articles[it]?.let { article ->
                                val isBookmarked = savedArticleIds?.contains(article.uniqueStoryId)
                                // Indexing articles lets paging load pages near this position. A
                                // null slot draws nothing, and the click passes the tapped index
                                // with the currently loaded items.
                                ArticleCard(
                                    article = article,
                                    isSaved = isBookmarked,
                                    onClick = { onArticleClick(article, it, articles.itemSnapshotList.items) },
                                    onSaveArticleClick = { onSaveArticleClick(article, isBookmarked!!) },
                                )
                            }
                        }
                    }
                }

                // Declared after the grid, so it is drawn on top of it, aligned to the top center
                // of the Box.
                PullRefreshIndicator(
                    modifier = Modifier.align(Alignment.TopCenter),
                    refreshing = isRefreshing,
                    state = pullToRefreshState,
                )
            }
        }
    }
}
