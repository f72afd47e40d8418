/*
 * Shows the same ExploreContent as the explore screen, but inside a plain Material Scaffold with a
 * top bar that has a back action, sharing the view model's snackbar state.
 */
package com.calnovo.app.explore.presentation.view

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.explore.presentation.components.ExploreContent
import com.calnovo.app.explore.presentation.components.ExploreViewAllTopBar
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel

@Composable
fun ExploreViewAllScreen(
    viewModel: ExploreViewModel,
    windowSize: WindowSize,
    onBack: () -> Unit
) {
    // The title is the name of singleTab when the view model has one; when singleTab is null, it
    // falls back to the explore tab title resource.
    Scaffold(
        snackbarHost = { SnackbarHostWithWindowSize(viewModel.snackbarState, windowSize) },
        topBar = {
            ExploreViewAllTopBar(
                title = viewModel.singleTab?.tabName ?: stringResource(StringRes.tab_title_explore),
                onBack = onBack
            )
        }
    ) {
        ExploreContent(viewModel, windowSize)
    }
}
