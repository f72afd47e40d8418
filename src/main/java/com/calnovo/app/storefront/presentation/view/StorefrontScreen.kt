/*
 * Draws the storefront screen inside a collapsing-toolbar scaffold and keeps the view model tied
 * to the composition's lifecycle. The scaffold's slots host the snackbar, top bar and content. The
 * snackbar host reads the view model's snackbar state, and both it and the content receive the
 * window size. The view model's dialogs are emitted after the scaffold as separate siblings.
 */
package com.calnovo.app.storefront.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.collapsingtoolbar.CollapsingToolbarScaffold
import com.calnovo.app.base.presentation.components.collapsingtoolbar.ScrollStrategy
import com.calnovo.app.base.presentation.components.collapsingtoolbar.rememberCollapsingToolbarScaffoldState
import com.calnovo.app.base.presentation.extension.observeLifecycleEvents
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.storefront.presentation.view.components.StorefrontContent
import com.calnovo.app.storefront.presentation.view.components.StorefrontDialogs
import com.calnovo.app.storefront.presentation.view.components.StorefrontTopBar
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel

@Composable
internal fun StorefrontScreen(
    viewModel: StorefrontViewModel,
    windowSize: WindowSize,
    isInBottomBarFirstPosition: Boolean
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Runs on every composition with whichever lifecycle owner is current at that point.
    viewModel.observeLifecycleEvents(lifecycle)

    // The scaffold state is remembered, so the toolbar's collapse progress survives recomposition.
    CollapsingToolbarScaffold(
        modifier = Modifier,
        false,
        state = rememberCollapsingToolbarScaffoldState(),
        scrollStrategy = ScrollStrategy.EnterAlways,
        snackbarHost = {
            SnackbarHostWithWindowSize(
                hostState = viewModel.snackbarState,
                windowSize = windowSize
            )
        },
        toolbar = {
            StorefrontTopBar(isInBottomBarFirstPosition)
        },
        body = {
            StorefrontContent(viewModel = viewModel, windowSize = windowSize)
        }
    )

    // Emitted outside the scaffold's slots, so the dialogs do not depend on the toolbar's or
    // body's layout.
    StorefrontDialogs(viewModel)
}
