/*
 * Renders the issue table-of-contents screen from a TocListState. Content becomes a
 * pull-to-refresh staggered grid of story cards, loading shows a shimmer placeholder, and an error
 * shows either a no-network screen or a generic error screen. Each retry path, the pull gesture
 * and both error screens, calls the same onRefreshList callback. Saved status is read from
 * savedArticleIds and sent back through onSaveArticleClick when a card is long-clicked.
 */
package com.calnovo.app.issue.toc.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.resources.IntegerResources
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.TocStoryCard
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.issue.toc.presentation.view.TocArticleListShimmer
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListState
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListState.ContentState
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListState.ErrorState
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListState.LoadingState
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.sdk.article.domain.model.IssueArticleId
import app.toc.model.IssueTocItem

@Suppress("LongMethod")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TocListContent(
    state: TocListState,
    savedArticleIds: Set<String>?,
    onArticleClick: (IssueTocItem, Int, List<IssueArticleId>) -> Unit,
    onSaveArticleClick: (String, Boolean) -> Unit,
    onRefreshList: () -> Unit
) {
    val context = LocalContext.current

    // Recomputed when the configuration changes
    val configuration = LocalConfiguration.current
    // Reads the column count from an integer resource so it can differ by device configuration; it
    // is the only input to the grid's fixed column count below.
    val columnCount: Int = remember(configuration) {
        context.resources.getInteger(IntegerResources.stories_columns)
    }
    when (state) {
        is ContentState -> {
            // Refreshing is never set to true here, so the indicator shows only while the user is
            // dragging and goes away as soon as the pull ends.
            val isRefreshing = false
            val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefreshList)

            // The pullRefresh modifier sits on the enclosing Box, which receives the grid's
            // overscroll, and the Box also lets the indicator overlay the grid.
            Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(columnCount),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalItemSpacing = 12.dp,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Items are addressed by position, and the same index is passed to
                    // onArticleClick so it matches the article's place in articleIds.
                    items(state.items.size) { index ->
                        val tocArticleItem: IssueTocItem = state.items[index]
                        // Null when savedArticleIds is null; otherwise true or false depending on
                        // whether this story's uniqueStoryId is in the set.
                        val isSaved: Boolean? = savedArticleIds?.contains(tocArticleItem.uniqueStoryId)
                        // Holds the ids of all items in list order, not just this one; for items
                        // A, B, C, clicking B sends index 1 with [A, B, C].
                        val articleIds = state.items.map { IssueArticleId(it.issueId, it.id) }
                        // The save callback runs only once savedArticleIds is non-null, since the
                        // saved state is unknown before that.
                        TocStoryCard(
                            tocStory = tocArticleItem,
                            isSelected = isSaved,
                            onLongClick = {
                                isSaved?.let { saved ->
                                    onSaveArticleClick(
                                        tocArticleItem.uniqueStoryId,
                                        saved
                                    )
                                }
                            },
                            onClick = { onArticleClick(tocArticleItem, index, articleIds) }
                        )
                    }
                }
                // Declared after the grid so it draws above it, pinned to the top centre of the
                // Box.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
        is LoadingState -> {
            TocArticleListShimmer()
        }
        is ErrorState -> {
            // Only this network check picks which screen appears; both screens retry through
            // onRefreshList.
            val isNetworkError = state.error.isNetworkError()
            if (isNetworkError) {
                NoNetworkConnectionScreen(onRefreshList)
            } else {
                UnexpectedErrorScreen(onRefreshList)
            }
        }
    }
}
