/*
 * Composes the issue list screen. It registers lifecycle events with the view model, collects the
 * view model's pager into LazyPagingItems, and routes the back press to goBack. A Scaffold then
 * shows the view model's snackbar host, a toolbar and the list content, which share the same
 * paging items.
 */
package com.calnovo.app.issuelist.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.paging.compose.collectAsLazyPagingItems
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.extension.observeLifecycleEvents
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.issuelist.presentation.components.IssueListContent
import com.calnovo.app.issuelist.presentation.components.IssueListToolbar
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel

@Composable
internal fun IssueListScreen(
    viewModel: IssueListViewModel,
    windowSize: WindowSize,
    goBack: () -> Unit
) {
    viewModel.observeLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    val context = LocalContext.current
    // collectAsLazyPagingItems remembers its result across recompositions, so the effect below
    // reruns only when this instance changes.
    val pagingItems = viewModel.issuesPager.collectAsLazyPagingItems()

    // Hand the collected paging items to the hosting activity.
    LaunchedEffect(pagingItems) {
        (context as? IssueListActivity)?.pagingItems = pagingItems
    }

    // While this screen is composed, a system back press goes to goBack instead of the default
    // dispatch.
    BackHandler(onBack = goBack)

    Scaffold(
        snackbarHost = { SnackbarHostWithWindowSize(viewModel.snackbarHost, windowSize) },
        topBar = {
            IssueListToolbar(
                viewModel = viewModel,
                goBack = goBack
            )
        }
    ) {
        IssueListContent(
            viewModel = viewModel,
            pagingItems = pagingItems,
            windowSize = windowSize
        )
    }
}
