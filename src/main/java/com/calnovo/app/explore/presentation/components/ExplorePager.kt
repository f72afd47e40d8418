/*
 * Shows one page per explore tab in a horizontal pager and keeps the pager position in sync with
 * an externally held tab index in both directions. Each settled swipe is reported through
 * onTabSelected, and each external index change animates the pager to that page.
 */
package com.calnovo.app.explore.presentation.components

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty0
import com.calnovo.app.explore.model.ExploreTab2 as ExploreTab
import app.model.Article

@Composable
fun ExplorePager(
    tabs: List<ExploreTab>,
    selectedTabIndex: KProperty0<Int>,
    savedArticleIds: Set<String>?,
    onTabSelected: (Int) -> Unit,
    onArticleClick: (Article, Int, List<Article>) -> Unit,
    onSaveArticleClick: (Article, Boolean) -> Unit,
    onTabEmpty: (String) -> Unit,
) {
    // Starts on the index read at first composition; pageCount is a lambda, so it reads the
    // current tab list size.
    val pagerState =
        rememberPagerState(
            initialPage = selectedTabIndex.get(),
            pageCount = { tabs.size },
        )
    // Each scroll is launched separately, so the collector keeps reading new indices while an
    // animation runs.
    val scope = rememberCoroutineScope()
    // Report page changes to the caller, skipping the initial page.
    LaunchedEffect(Unit) {
        // settledPage changes only once scrolling comes to rest, so pages passed mid-swipe are not
        // reported.
        snapshotFlow { pagerState.settledPage }
            .drop(1)
            .onEach { onTabSelected(it) }
            .collect()
    }
    // Follow external tab selection, skipping the initial index.
    LaunchedEffect(Unit) {
        snapshotFlow { selectedTabIndex.get() }
            .drop(1)
            .onEach { scope.launch { pagerState.animateScrollToPage(it) } }
            .collect()
    }
    // Keeps up to 10 pages on each side of the visible one composed.
    HorizontalPager(
        state = pagerState,
        beyondViewportPageCount = 10,
    ) { index ->
        ExplorePage(
            tab = tabs[index],
            savedArticleIds = savedArticleIds,
            onArticleClick = onArticleClick,
            onSaveArticleClick = onSaveArticleClick,
            onTabEmpty = onTabEmpty,
        )
    }
}
