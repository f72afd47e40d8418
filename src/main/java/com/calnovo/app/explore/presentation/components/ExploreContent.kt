/*
 * Draws the explore screen as an optional raised tab row above a pager. Both read their tabs and
 * selection from the view model, and every click or tab change goes back through view model
 * callbacks.
 */
package com.calnovo.app.explore.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.extension.observeLifecycleEvents
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel

@Composable
fun ExploreContent(
    viewModel: ExploreViewModel,
    windowSize: WindowSize
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Hands the current lifecycle to the view model's lifecycle-observing extension.
    viewModel.observeLifecycleEvents(lifecycle)

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The pager is drawn whether or not the tab row is shown.
        if (viewModel.showTabs) {
            Surface(
                elevation = 2.dp
            ) {
                ExploreTabs(viewModel.tabs, viewModel.selectedTab, windowSize, viewModel::onTabSelected)
            }
        }

        // The pager gets the selection as a function reference rather than a value, unlike the tab
        // row. Both the tab row and the pager report changes through onTabSelected, so they share
        // one selection in the view model.
        ExplorePager(
            tabs = viewModel.tabs,
            selectedTabIndex = viewModel::selectedTab,
            savedArticleIds = viewModel.savedArticleIds,
            onTabSelected = viewModel::onTabSelected,
            onArticleClick = viewModel::onArticleClick,
            onSaveArticleClick = viewModel::onSaveArticleClick,
            onTabEmpty = viewModel::onTabEmpty
        )
    }
}
