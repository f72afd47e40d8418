/*
 * Shows the archive screen by switching on the view model's state: a pull-to-refresh grid of issue
 * cards for content, an endless grid of shimmer placeholders while loading, and a retry screen for
 * network or unexpected errors. The column count comes from an integer resource. Pull-to-refresh
 * and both retry buttons call vm.reload. Card taps and menu taps pass the issue's item to the view
 * model.
 */
package com.calnovo.app.archive.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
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
import com.calnovo.app.archive.presentation.viewmodel.ArchiveState
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel
import com.calnovo.app.base.presentation.components.EmptyScreen
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.library.presentation.components.LibraryIssueCard
import com.calnovo.app.library.presentation.components.LibraryIssueShimmerCard
import app.bookmark.IssueHolder
import app.resources.DrawableResources
import app.resources.IntegerResources
import com.calnovo.app.R.string as StringRes

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun ArchiveGrid(
    vm: ArchiveViewModel,
    windowSize: WindowSize,
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Keying remember on the configuration re-reads the resource after rotation or a size change,
    // so a qualified resource can supply a different column count.
    val columns =
        remember(configuration) {
            context.resources.getInteger(IntegerResources.issues_columns)
        }

    when (val state = vm.state) {
        is ArchiveState.Content -> {
            // refreshing is fixed at false, so the indicator springs back as soon as the pull
            // triggers vm.reload instead of staying visible while the reload runs.
            val pullRefreshState =
                rememberPullRefreshState(
                    refreshing = false,
                    onRefresh = vm::reload,
                )
            // The Box takes the pull gesture as well, so a pull still registers when the list is
            // empty and the EmptyScreen is drawn over the grid.
            Box(
                modifier =
                    Modifier
                        .pullRefresh(pullRefreshState),
            ) {
                Column {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(columns),
                        modifier = Modifier.fillMaxWidth().pullRefresh(pullRefreshState),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        val archiveItems = state.items
                        // The grid is sized to the whole list, so entries that are not issues
                        // still take a cell index.
                        items(archiveItems.size) { index ->
                            // Only issue entries are rendered; other entries leave an empty cell
                            val issue = archiveItems[index] as? IssueHolder ?: return@items
                            // Items have no explicit key, so the placement animation tracks cards
                            // by their index in the list.
                            LibraryIssueCard(
                                modifier = Modifier.animateItemPlacement(),
                                issue = issue,
                                windowSize = windowSize,
                                onClick = { vm.onIssueClick(issue.issueItem) },
                                isNew = false,
                                isEditMode = false,
                                isSelected = false,
                                onMenuClick = { vm.onMoreOptionsClick(issue.issueItem) },
                            )
                        }
                    }
                }
                // An empty list draws the empty-results screen inside the Box, so pull-to-refresh
                // stays available.
                if (state.items.isEmpty()) {
                    EmptyScreen(
                        title = stringResource(StringRes.no_results_found_title),
                        message = stringResource(StringRes.no_results_found_message),
                        imagePainter = painterResource(DrawableResources.empty_state_search_no_results),
                    )
                }

                // As the last child of the Box, the indicator draws above both the grid and the
                // empty screen, pinned to the top centre.
                PullRefreshIndicator(
                    refreshing = false,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }
        ArchiveState.Loading -> {
            // The loading grid uses the same columns, padding and spacing as the content grid, so
            // the layout keeps its shape when content arrives. Int.MAX_VALUE makes the grid
            // effectively endless, and lazy composition builds only the visible shimmer cards.
            // This state has no pull-to-refresh.
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Placeholder cards shown while the archive loads
                items(Int.MAX_VALUE) {
                    LibraryIssueShimmerCard(
                        windowSize = windowSize,
                    )
                }
            }
        }
        // Retrying here goes through the same vm.reload as pull-to-refresh.
        ArchiveState.NetworkError -> {
            NoNetworkConnectionScreen(onRetry = vm::reload)
        }
        // Unexpected errors offer the same vm.reload retry as network errors.
        ArchiveState.UnexpectedError -> {
            UnexpectedErrorScreen(onRetry = vm::reload)
        }
    }
}
