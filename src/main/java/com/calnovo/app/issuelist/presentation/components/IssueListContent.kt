/*
 * Shows a paged list of issues in one of several views, chosen from the state that toState derives
 * from the paging items. IssueListContent handles each case in turn. An empty result offers either
 * a filter reset or a reload through the view model. An error retries the paging items. Loading
 * and content share one pull-to-refresh grid built by IssueItemsGrid. Sort and filter bottom
 * sheets are then layered on when the view model has options and its matching show flag is set.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.calnovo.app.issuelist.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.calnovo.app.R.string as StringIds
import app.resources.DrawableResources
import app.resources.IntegerResources
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.base.presentation.components.EmptyScreen
import com.calnovo.app.base.presentation.components.IssueCard
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsState
import com.calnovo.app.profile.followeditem.presentation.toState
import com.calnovo.core.presentation.coroutine.isNetworkError
import app.model.Issue

/**
 * Lays out count cells in a lazy grid with a fixed number of columns and passes each index to
 * itemContent. The column count comes from an integer resource, so it can differ between resource
 * configurations.
 */
@Composable
private fun IssueItemsGrid(
    count: Int,
    itemContent: @Composable (Int) -> Unit,
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Keying remember on the configuration rereads the column count only when the configuration
    // changes, for example after a rotation, not on every recomposition.
    val columns = remember(configuration) {
        context.resources.getInteger(IntegerResources.issues_columns)
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(count = count) { index ->
            itemContent.invoke(index)
        }
    }
}

@Composable
internal fun IssueListContent(
    viewModel: IssueListViewModel,
    pagingItems: LazyPagingItems<Issue>,
    windowSize: WindowSize,
) {
    val listState = pagingItems.toState()
    when (listState) {
        FollowedItemsState.Empty -> {
            // With one or more applied filters, the empty screen's button resets the filters. With
            // zero filters, the generic error screen is shown instead, and its button reloads.
            if (viewModel.appliedFilters > 0) {
                EmptyScreen(
                    title = stringResource(StringRes.filter_list_empty_results),
                    message = null,
                    imagePainter = painterResource(DrawableResources.empty_state_no_filter_result),
                    buttonText = stringResource(StringRes.filter_list_empty_results_cta),
                    onButtonClick = viewModel::resetFilters,
                )
            } else {
                EmptyScreen(
                    title = stringResource(StringRes.generic_error_title),
                    message = null,
                    imagePainter = painterResource(DrawableResources.empty_state_generic_error),
                    buttonText = stringResource(StringIds.retry),
                    onButtonClick = viewModel::reload,
                )
            }
        }
        is FollowedItemsState.Error -> {
            // The error type only decides which screen is shown. Both screens recover the same
            // way, by calling retry on the paging items.
            val isNetworkError = listState.error.isNetworkError()
            if (isNetworkError) {
                NoNetworkConnectionScreen {
                    pagingItems.retry()
                }
            } else {
                UnexpectedErrorScreen {
                    pagingItems.retry()
                }
            }
        }
        is FollowedItemsState.Content,
        FollowedItemsState.Loading,
        -> {
            // aux is true only in the Loading state. It drives the refresh indicator, the
            // placeholder flag on each card, the cell count and the source of each item.
            val aux = listState is FollowedItemsState.Loading
            val pullRefreshState =
                rememberPullRefreshState(
                    refreshing = aux,
                    onRefresh = pagingItems::refresh,
                )
            Box(
                modifier = Modifier.pullRefresh(pullRefreshState),
                contentAlignment = Alignment.TopStart,
            ) {
                // While loading, the grid is filled with placeholder cards.
                IssueItemsGrid(
                    count = if (aux) {
                        // The lazy grid composes only the cells that are visible, so this count
                        // fills whatever space is on screen with placeholder cards.
                        Int.MAX_VALUE
                    } else {
                        pagingItems.itemCount
                    },
                ) { index ->
                    val current = if (aux) {
                        Issue.empty
                    } else {
                        // Reading an index from LazyPagingItems can prompt the next page to load.
                        // The value may be null when that item has not arrived yet.
                        pagingItems[index]
                    }
                    // A null item leaves its cell empty rather than drawing a card.
                    current?.also {
                        IssueCard(
                            issue = it,
                            windowSize = windowSize,
                            onLegacyClick = { imageCover ->
                                viewModel.onClickIssueItem(it, imageCover, index)
                            },
                            isPlaceholder = aux,
                        )
                    }
                }
                // The indicator is drawn after the grid so that it sits on top, at the top centre,
                // and it is visible while refreshing.
                PullRefreshIndicator(
                    aux,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter),
                )
            }
        }
    }
    // The sheet appears only when there are sort options and the view model's flag asks for it.
    // Its dismissal uses the same view model handler as the filter sheet.
    if (viewModel.sortOptions.isNotEmpty() && viewModel.showSortBottomSheet) {
        IssueListSortBottomSheet(
            windowSize = windowSize,
            sortOptions = viewModel.sortOptions,
            initialValue = viewModel.getSort(),
            onSelection = viewModel::applySort,
            onDismissRequest = viewModel::onDismissBottomSheet,
        )
    }
    val newTabs = viewModel.filterOptions
    // The filter sheet follows the same rule as the sort sheet. Its reset action is the same
    // resetFilters used by the empty-results screen.
    if (newTabs.isNotEmpty() && viewModel.showFilterBottomSheet) {
        IssueListFilterBottomSheet(
            windowSize = windowSize,
            filterOptions = newTabs,
            onFilterChanged = viewModel::updateCurrentFilter,
            onReset = viewModel::resetFilters,
            onDismissRequest = viewModel::onDismissBottomSheet,
        )
    }
}
