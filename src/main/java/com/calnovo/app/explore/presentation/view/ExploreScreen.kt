/*
 * Builds the explore screen from a collapsing-toolbar scaffold whose snackbar host, top bar and
 * body all read from one ExploreViewModel. The window size reaches both the snackbar host and the
 * content, and the bottom-bar position flag reaches only the top bar.
 */
package com.calnovo.app.explore.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.collapsingtoolbar.CollapsingToolbarScaffold
import com.calnovo.app.base.presentation.components.collapsingtoolbar.ScrollStrategy
import com.calnovo.app.base.presentation.components.collapsingtoolbar.rememberCollapsingToolbarScaffoldState
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.explore.presentation.components.ExploreContent
import com.calnovo.app.explore.presentation.components.ExploreTopBar
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel

@Composable
fun ExploreScreen(
    viewModel: ExploreViewModel,
    windowSize: WindowSize,
    isInBottomBarFirstPosition: Boolean
) {
    // Modifier, the showTabs value, the scaffold state and the scroll strategy are passed by
    // position, so their order must follow the scaffold's parameter list; the state comes from a
    // remember-style factory called during composition.
    CollapsingToolbarScaffold(
        Modifier,
        viewModel.showTabs,
        rememberCollapsingToolbarScaffoldState(),
        ScrollStrategy.EnterAlways,
        snackbarHost = { SnackbarHostWithWindowSize(viewModel.snackbarState, windowSize) },
        toolbar = {
            ExploreTopBar(viewModel.titleRes, isInBottomBarFirstPosition)
        },
        body = {
            ExploreContent(viewModel, windowSize)
        }
    )
}
