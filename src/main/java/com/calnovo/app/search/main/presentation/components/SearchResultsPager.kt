/*
 * Shows search results as a horizontal pager with one page per search tab: issues go in a
 * fixed-column grid and articles in a staggered grid. Paging data for each tab kind is collected
 * once at the top and read by both the page wrapper and the grid. Two effects keep the pager's
 * current page and the outside selected index in step in both directions, and each skips its first
 * value. A third effect moves to the second page when publication results come back empty.
 * SearchResultsPage turns each list's load state into content, loading, error or empty screens.
 */
package com.calnovo.app.search.main.presentation.components

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.calnovo.app.base.presentation.components.ArticleCard
import com.calnovo.app.base.presentation.components.EmptyScreen
import com.calnovo.app.base.presentation.components.IssueCard
import com.calnovo.app.base.presentation.components.LoadingScreen
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsState
import com.calnovo.app.profile.followeditem.presentation.toState
import com.calnovo.app.search.main.domain.SearchTab
import com.calnovo.core.presentation.coroutine.isNetworkError
import kotlin.reflect.KProperty0
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model.Article
import app.model.Issue2
import app.resources.DrawableResources
import app.resources.IntegerResources
import com.calnovo.app.R.string as StringRes

/**
 * Shown by SearchResultsPage when the paging list maps to the Empty state.
 */
@Composable
private fun SearchResultsEmptyPage() {
    EmptyScreen(
        title = stringResource(StringRes.no_results_found_title),
        message = stringResource(StringRes.no_results_found_message),
        imagePainter = painterResource(DrawableResources.empty_state_search_no_results),
    )
}

@Composable
private fun <T : Any> SearchResultsPage(
    pagingItems: LazyPagingItems<T>,
    content: @Composable () -> Unit,
) {
    // The content lambda runs only for the Content state, so the grids never draw while loading,
    // failed or empty.
    when (val state = pagingItems.toState()) {
        is FollowedItemsState.Content -> content()
        is FollowedItemsState.Loading -> LoadingScreen()
        is FollowedItemsState.Error -> {
            // Both error screens share one closure, and it asks the same paging list to retry its
            // failed load.
            val onRetry = { pagingItems.retry() }
            // Network errors get the no-connection screen, and every other error gets the generic
            // one.
            if (state.error.isNetworkError()) {
                NoNetworkConnectionScreen(onRetry = onRetry)
            } else {
                UnexpectedErrorScreen(onRetry = onRetry)
            }
        }
        FollowedItemsState.Empty -> SearchResultsEmptyPage()
    }
}

/**
 * selectedTabIndex is read through get() on each access, so the effect below sees changes only
 * when that property reads Compose snapshot state; savedArticleIds may be null, and then every
 * isSaved is null too.
 */
@Composable
fun SearchResultsPager(
    tabs: List<SearchTab>,
    selectedTabIndex: KProperty0<Int>,
    savedArticleIds: Set<String>?,
    windowSize: WindowSize,
    onTabSelected: (index: Int) -> Unit,
    onIssueClick: (Issue2, Int, View) -> Unit,
    onArticleClick: (Article, Int, List<Article>) -> Unit,
    onSaveArticleClick: (Article, Boolean) -> Unit,
) {
    val context = LocalContext.current
    // initialPage is read only when the pager state is first remembered, and the pageCount lambda
    // reads tabs.size again on every query.
    val pagerState = rememberPagerState(
        initialPage = selectedTabIndex.get(),
        pageCount = { tabs.size }
    )

    val coroutineScope = rememberCoroutineScope()

    // Only the first tab of each kind is used, and if there is none the paging items stay null.
    val publications = tabs.filterIsInstance<SearchTab.PublicationsTab>().firstOrNull()
    val publicationsPagingItems = publications?.sharedFlow?.collectAsLazyPagingItems()

    val articles = tabs.filterIsInstance<SearchTab.StoriesTab>().firstOrNull()
    val articlesPagingItems = articles?.sharedFlow?.collectAsLazyPagingItems()

    // These states key the auto-jump effect below, so it runs again each time the publications
    // state changes.
    val issueState = publicationsPagingItems?.toState()
    val articleState = articlesPagingItems?.toState()

    // drop(1) skips the page the pager starts on, so onTabSelected fires only for later page
    // changes, including scrolls started by the effect below.
    LaunchedEffect(Unit) {
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .onEach { index ->
                onTabSelected(index)
            }.collect()
    }

    // drop(1) skips the starting value, which initialPage already used.
    LaunchedEffect(Unit) {
        snapshotFlow { selectedTabIndex.get() }
            .drop(1)
            .onEach { index ->
                coroutineScope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }.collect()
    }

    // With no publication results, jump to the stories page if there is one
    LaunchedEffect(issueState) {
        // This only acts on Empty, so Loading or Error publication results never trigger the jump.
        if (issueState is FollowedItemsState.Empty) {
            articleState?.let {
                // Index 1 is the second tab whatever its kind, so with tabs [Publications,
                // Stories] this lands on Stories with no animation.
                pagerState.scrollToPage(1)
            }
        }
    }

    // beyondViewportPageCount = 1 keeps one page on each side composed off-screen, so the
    // neighbouring tab's grid is already built when swiped to.
    HorizontalPager(state = pagerState, beyondViewportPageCount = 1) { page ->
        when (val tab = tabs[page]) {
            is SearchTab.PublicationsTab -> SearchResultsPage(pagingItems = publicationsPagingItems!!) {
                // Keyed on the configuration, so the column count from resources is read again
                // after a configuration change such as rotation.
                val columns = remember(LocalConfiguration.current) {
                    context.resources.getInteger(IntegerResources.issues_columns)
                }
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Reading an item by index through LazyPagingItems tells Paging which
                    // positions are being shown, so nearing the end of the list loads more.
                    items(count = publicationsPagingItems.itemCount) { index ->
                        val issue = publicationsPagingItems[index]!!
                        IssueCard(
                            issue,
                            windowSize,
                            onLegacyClick = { view ->
                                onIssueClick(issue, index, view)
                            },
                        )
                    }
                }
            }
            is SearchTab.StoriesTab -> SearchResultsPage(pagingItems = articlesPagingItems!!) {
                val columns = remember(LocalConfiguration.current) {
                    context.resources.getInteger(IntegerResources.stories_columns)
                }
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(columns),
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(12.dp),
                    verticalItemSpacing = 12.dp,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    items(count = articlesPagingItems.itemCount) { index ->
                        val article = articlesPagingItems[index]!!
                        // Null when no saved-id set was passed in.
                        val isSaved = savedArticleIds?.contains(article.uniqueStoryId)

                        ArticleCard(
                            article = article,
                            isSaved = isSaved,
                            onClick = {
                                onArticleClick.invoke(
                                    article,
                                    index,
                                    articlesPagingItems.itemSnapshotList.items
                                )
                            },
                            onSaveArticleClick = {
                                onSaveArticleClick(article, isSaved!!)
                            }
                        )
                    }
                }
            }
        }
    }
}
