/*
 * Builds the search results screen as a scaffold with a top bar and a body that shows optional
 * tabs above a results pager. New queries from the top bar go to navigateToResults, and back
 * presses go to onBack. Tabs, selected index, saved article ids, snackbar state and click handlers
 * all come from SearchResultsViewModel, so the tab row and the pager stay in step through the same
 * onTabSelected handler.
 */
package com.calnovo.app.search.main.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.search.main.presentation.components.SearchResultsPager
import com.calnovo.app.search.main.presentation.components.SearchResultsTabs
import com.calnovo.app.search.main.presentation.components.SearchTopBar
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel

@Composable
fun SearchResultsScreen(
    topBarViewModel: SearchTopBarViewModel,
    viewModel: SearchResultsViewModel,
    windowSize: WindowSize,
    navigateToResults: (query: String) -> Unit,
    onBack: () -> Unit,
) {
    // The snackbar host reads the view model's snackbarState and also takes windowSize.
    Scaffold(
        topBar = {
            SearchTopBar(
                viewModel = topBarViewModel,
                onSearch = navigateToResults,
                onBackWithFocusClear = onBack,
            )
        },
        snackbarHost = { SnackbarHostWithWindowSize(viewModel.snackbarState, windowSize) }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the tab row depends on showTabs; the pager below is shown either way.
            if (viewModel.showTabs) {
                SearchResultsTabs(
                    tabs = viewModel.tabs,
                    selectedIndex = viewModel.selectedTab,
                    onTabSelected = viewModel::onTabSelected
                )
            }
            // selectedTabIndex gets a property reference rather than the current value, so the
            // pager decides when to read the index.
            SearchResultsPager(
                tabs = viewModel.tabs,
                selectedTabIndex = viewModel::selectedTab,
                savedArticleIds = viewModel.savedArticleIds,
                windowSize = windowSize,
                onTabSelected = viewModel::onTabSelected,
                onIssueClick = viewModel::onIssueClick,
                onArticleClick = viewModel::onArticleClick,
                onSaveArticleClick = viewModel::onSaveArticleClick,
            )
        }
    }
}
