/*
 * Shows the followed issues as a paged grid with a toolbar for bulk selection and deletion. The
 * screen collects the view model's pager into lazy paging items and passes that one instance to
 * the toolbar, the content and the hosting activity, so deleting, selecting all and retrying all
 * act on the same loaded list. Selection state and counts are read from the view model on every
 * recomposition. The content branches on a state derived from the paging items, showing an empty
 * screen, an error screen or the grid.
 */
package com.calnovo.app.profile.followeditem.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.calnovo.app.base.presentation.components.IssueCard
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.core.presentation.coroutine.isNetworkError
import app.model.Issue
import com.calnovo.app.R
import app.styles.AppTheme

/**
 * Entry point of the screen; goBack is called only when the screen is not in selection mode,
 * because selection mode consumes both the system back press and the toolbar arrow.
 */
@Composable
internal fun FollowedItemsListScreen(
    viewModel: FollowedItemsListViewModel,
    windowSize: WindowSize,
    goBack: () -> Unit
) {
    // Collecting here, not in the children, keeps a single LazyPagingItems instance, so refresh
    // and retry calls from the toolbar and the content reach the same pager.
    val issues = viewModel.followedIssuesPager.collectAsLazyPagingItems()
    val context = LocalContext.current
    // Keyed on the paging items, so the effect runs again only when a new instance is produced; if
    // the context is not a FollowedItemsListActivity, the safe cast yields null and nothing is
    // stored.
    LaunchedEffect(issues) {
        val activity = context as? FollowedItemsListActivity
        activity?.pagingItems = issues
    }
    val selectionMode = viewModel.selectionMode
    // Enabled only in selection mode, so a back press then leaves selection mode instead of
    // closing the screen.
    BackHandler(enabled = selectionMode) {
        viewModel.toggleSelectionMode()
    }
    Scaffold(
        topBar = { FollowedItemsToolbar(viewModel, goBack, issues) },
        snackbarHost = { SnackbarHostWithWindowSize(viewModel.snackbarHost, windowSize) },
        content = {
            FollowedItemsContent(viewModel, issues, windowSize)
        },
    )
}

@Composable
private fun FollowedItemsToolbar(viewModel: FollowedItemsListViewModel, goBack: () -> Unit, pagingItems: LazyPagingItems<Issue>) {
    Box {
        TopAppBar(
            title = {
                when {
                    // Outside selection mode the title is the fixed favorites label.
                    !viewModel.selectionMode -> Text(
                        text = stringResource(R.string.profile_favorites),
                        color = AppTheme.colors.toolbarContent,
                        style = AppTheme.typography.toolbarTitle,
                    )
                    else -> {
                        val selectedCount = viewModel.selectedCount
                        // With nothing selected, a hint is shown; otherwise the count goes into
                        // the formatted string, e.g. 3 selected gives the "n selected" text with
                        // 3.
                        val hint = if (selectedCount == 0) {
                            stringResource(id = R.string.bulk_select_hint_issues)
                        } else {
                            stringResource(id = R.string.my_lib_n_selected, selectedCount)
                        }
                        Text(text = hint, style = AppTheme.typography.selectionTitle)
                    }
                }
            },
            navigationIcon = {
                IconButton(
                    onClick = if (!viewModel.selectionMode) goBack else viewModel::toggleSelectionMode,
                ) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                if (!viewModel.deleteIssuesEnabled) return@TopAppBar
                when {
                    // Actions appear only when the view model allows deletion; the early return
                    // above leaves the action area empty otherwise.
                    !viewModel.selectionMode -> {
                        // Entering selection mode needs at least one loaded item; itemCount counts
                        // items the pager has loaded so far.
                        val isEnabled = pagingItems.itemCount > 0
                        IconButton(
                            onClick = viewModel::toggleSelectionMode,
                            enabled = isEnabled,
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_action_edit),
                                contentDescription = stringResource(id = R.string.bulk_select_hint_bookmarks),
                                tint = when {
                                    isEnabled -> AppTheme.colors.iconActive
                                    else -> AppTheme.colors.iconDisabled
                                },
                            )
                        }
                    }
                    else -> {
                        // Deleting is allowed only once something is selected.
                        val isEnabled = viewModel.selectedCount > 0
                        // removeFavorites gets the current snapshot of loaded items and a callback
                        // that refreshes the pager, so the grid reloads from the source instead of
                        // being edited in place.
                        IconButton(
                            onClick = {
                                viewModel.removeFavorites(pagingItems.itemSnapshotList) { pagingItems.refresh() }
                            },
                            enabled = isEnabled,
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_action_delete),
                                contentDescription = stringResource(id = R.string.delete),
                                tint = when {
                                    isEnabled -> AppTheme.colors.accent
                                    else -> AppTheme.colors.iconDisabled
                                },
                            )
                        }
                    }
                }
            },
            backgroundColor = AppTheme.colors.toolbarBackground,
            elevation = 2.dp,
        )
    }
}

@Composable
private fun FollowedItemsContent(viewModel: FollowedItemsListViewModel, pagingItems: LazyPagingItems<Issue>, windowSize: WindowSize) {
    // Empty and Error take over the whole area; every other state, loading included, falls through
    // to the grid.
    when (val state = pagingItems.toState()) {
        is FollowedItemsState.Empty -> FavoritesEmptyContent(viewModel::onEmptyButtonClick)
        is FollowedItemsState.Error -> {
            // One retry lambda serves both error screens; it retries the failed load through the
            // pager.
            val retry = { pagingItems.retry() }
            when {
                state.error.isNetworkError() -> NoNetworkConnectionScreen(retry)
                else -> UnexpectedErrorScreen(retry)
            }
        }
        else -> {
            val isLoading = state is FollowedItemsState.Loading
            // isRefreshing is always false, so the pull indicator is never shown as active;
            // swiping is disabled while the list is still loading.
            SwipeRefresh(
                state = rememberSwipeRefreshState(isRefreshing = false),
                onRefresh = { pagingItems.refresh() },
                swipeEnabled = !isLoading,
            ) {
                Column {
                    // The select-all row is present only in selection mode, and the whole row is
                    // the click target.
                    AnimatedVisibility(visible = viewModel.selectionMode) {
                        Row(
                            modifier = Modifier
                                .clickable { viewModel.toggleSelectAll(pagingItems.itemSnapshotList) }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Checked when the selected count equals the loaded count, e.g. 12
                            // loaded and 12 selected; onCheckedChange is null, so toggling goes
                            // only through the row click and the snapshot list.
                            Checkbox(
                                checked = pagingItems.itemCount == viewModel.selectedCount,
                                onCheckedChange = null,
                            )
                            Text(text = stringResource(R.string.select_all), style = AppTheme.typography.body)
                        }
                    }
                    // While loading, the grid is told it has Int.MAX_VALUE cells, each rendered as
                    // a placeholder card built from Issue.empty.
                    FollowedItemsGrid(count = if (isLoading) Int.MAX_VALUE else pagingItems.itemCount) {
                        // Indexing the paging items also tells the pager which position is being
                        // shown, which drives page loading; the result is null for positions that
                        // are not loaded yet.
                        val issue = if (isLoading) Issue.empty else pagingItems[it]
                        // A null issue renders nothing for that cell.
                        if (issue != null) {
                            val hapticFeedback = LocalHapticFeedback.current
                            // Placeholder cards are never shown as selected.
                            val selected = !isLoading && viewModel.isSelected(issue)
                            IssueCard(
                                issue = issue,
                                windowSize = windowSize,
                                isSelected = selected,
                                onLegacyClick = { view -> viewModel.onIssueClick(issue, view) },
                                onLongClick = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    viewModel.onIssueLongClick(issue)
                                },
                                isPlaceholder = isLoading,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun FollowedItemsGrid(count: Int, itemContent: @Composable (Int) -> Unit) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // The column count comes from an integer resource and is read again when the configuration
    // changes, so a resource with a different qualifier, for example after rotation, takes effect.
    val columnsNumber = remember(configuration) { context.resources.getInteger(R.integer.issues_columns) }

    // Fixed columns with equal 16 dp spacing on both axes; the cell content is supplied entirely
    // by the caller through the index.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnsNumber),
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Items are addressed by index so that paged entries are fetched lazily per cell
        items(count) { index -> itemContent(index) }
    }
}
