/*
 * Renders the library screen as a horizontal pager of tabs wrapped in pull-to-refresh, in two
 * variants: one driven only by the magazines view model, and one driven by a root view state
 * holding magazine and article pages. In both, pager swipes are reported to whoever owns the
 * selection, and selection changes coming back are animated into the pager. Each of these flows
 * drops its first emission so the starting value is not echoed. Pages call loadItems before
 * drawing their grid, and edit mode turns off swiping and hides the refresh indicator.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import com.calnovo.app.library.presentation.model.LibraryTabId.V2 as LibraryContentTab

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun LibraryPager(
    viewModel: LibraryMagazinesViewModel,
    windowSize: WindowSize,
    paddingValues: PaddingValues
) {
    val tabs = viewModel.tabsState.tabs
    // The pager opens on the view model's selected index, and the page-count lambda reads the size
    // of the tabs list captured in this composition.
    val pagerState =
        rememberPagerState(initialPage = viewModel.selectedTabIndex) { tabs.size }
    val coroutineScope = rememberCoroutineScope()

    // Skip the initial value so only page changes made by the user are reported
    LaunchedEffect(viewModel) {
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .onEach { currentPage -> viewModel.onTabSelected(currentPage) }
            .collect()
    }

    // This is the reverse direction: selection changes in the view model scroll the pager. Each
    // scroll runs in its own coroutine so the collector is not blocked while an animation is in
    // progress.
    LaunchedEffect(viewModel) {
        snapshotFlow { viewModel.selectedTabIndex }
            .drop(1)
            .onEach { currentPage -> coroutineScope.launch { pagerState.animateScrollToPage(currentPage) } }
            .collect()
    }

    // The refresh state is never marked as refreshing, so the indicator springs back after
    // release; onRefresh only asks the view model to reload.
    val state =
        rememberPullRefreshState(
            refreshing = false,
            onRefresh = { viewModel.refreshLibraryItems() }
        )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state)
    ) {
        // Swiping between tabs is disabled while edit mode is on.
        HorizontalPager(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = pagerState,
            userScrollEnabled = !viewModel.editMode
        ) { pageIndex ->
            val tabItem = tabs[pageIndex]
            // This runs during composition of the page, so it is called again every time the page
            // recomposes.
            tabItem.loadItems(viewModel)
            LibraryGrid(viewModel, tabItem, windowSize)
        }
        // The pullRefresh modifier stays attached even while the indicator is hidden during
        // loading or edit mode.
        if (!viewModel.isLoading && !viewModel.editMode) {
            PullRefreshIndicator(
                refreshing = false,
                state = state,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun LibraryPagerV2(
    state: LibraryRootViewModel.ViewState.MagazinesAndArticles,
    magazinesViewModel: LibraryMagazinesViewModel,
    articlesViewModel: LibraryArticlesViewModel,
    windowSize: WindowSize,
    paddingValues: PaddingValues,
    onTabSelected: (Int) -> Unit
) {
    // Unlike the first variant, the tabs and the selected index come from the state passed in
    // rather than from a view model.
    val pagerState = rememberPagerState(initialPage = state.selectedTabIndex) { state.tabs.size }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = {
            when (state.selectedTab?.id) {
                LibraryContentTab.Magazines -> {
                    magazinesViewModel.refreshLibraryItems()
                }

                LibraryContentTab.Articles -> {
                    articlesViewModel.refreshSavedArticles()
                }

                else -> Unit
            }
        }
    )
    val coroutineScope = rememberCoroutineScope()

    // Skip the initial value so only page changes made by the user are reported
    LaunchedEffect(Unit) {
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .onEach { currentPage -> onTabSelected(currentPage) }
            .collect()
    }

    // Lets the once-started effect below read the latest state; without it, the flow would keep
    // reading the first state object and never see new selections.
    val currentState by rememberUpdatedState(state)
    LaunchedEffect(Unit) {
        snapshotFlow { currentState.selectedTabIndex }
            .drop(1)
            .onEach { currentPage -> coroutineScope.launch { pagerState.animateScrollToPage(currentPage) } }
            .collect()
    }

    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            userScrollEnabled = !magazinesViewModel.editMode
        ) { pageIndex ->
            val tabItem = state.tabs[pageIndex]
            // The safe cast turns any id that is not a V2 tab into null, which falls through to
            // the empty branch.
            when (tabItem.id as? LibraryContentTab) {
                LibraryContentTab.Magazines -> {
                    Column {
                        LibraryMagazinesDropdown(
                            id = magazinesViewModel.selectedTab?.id ?: com.calnovo.app.library.presentation.model.LibraryTabId.V1.Magazines,
                            enabled = !magazinesViewModel.editMode,
                            onRowClick = magazinesViewModel::onTabSelected,
                            modifier = Modifier.padding(bottom = 8.dp),
                        )
                        // The grid appears only when a magazine sub-tab is selected; otherwise
                        // only the dropdown is shown.
                        magazinesViewModel.selectedTab?.let { magazineTab ->
                            magazineTab.loadItems(magazinesViewModel)
                            LibraryGrid(
                                magazinesViewModel,
                                magazineTab,
                                windowSize,
                                modifier = Modifier.topShadow()
                            )
                        }
                    }
                }

                LibraryContentTab.Articles -> {
                    LibraryArticlesGrid(articlesViewModel, windowSize)
                }

                else -> Unit
            }
        }
        // Indicator visibility follows the magazines view model even when the articles page is
        // showing.
        if (!magazinesViewModel.isLoading && !magazinesViewModel.editMode) {
            PullRefreshIndicator(
                refreshing = false,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

// Draws a fading gradient strip of the given height over the top edge of the content
@Composable
private fun Modifier.topShadow(
    alpha: Float = if (MaterialTheme.colors.isLight) 0.07f else 0.20f,
    height: Dp = 4.dp
): Modifier = composed {
    drawWithContent {
        // The content is drawn first so the gradient is painted on top of it.
        drawContent()
        // Example: with a height of 400px and 4dp at density 2 (8px), endYPx is 392. Insetting the
        // bottom by 392 leaves an 8px band at the top, which the gradient fills from the
        // alpha-tinted black down to transparent.
        val endYPx = size.height - height.toPx()

        inset(left = 0f, top = 0f, right = 0f, bottom = endYPx) {
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Black.copy(alpha = alpha),
                        Color.Transparent
                    )
                )
            )
        }
    }
}
