/*
 * Renders the search landing screen as a Scaffold. Its top bar runs on the shared top-bar view
 * model and passes each submitted query to navigateToResults. Its body shows either the category
 * list or an empty-state prompt, as the screen view model decides.
 */
package com.calnovo.app.search.main.presentation.view

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableResources
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.base.presentation.components.EmptyScreen
import com.calnovo.app.base.presentation.extension.observeLifecycleEvents
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.search.main.presentation.components.SearchCategoryList
import com.calnovo.app.search.main.presentation.components.SearchTopBar
import com.calnovo.app.search.main.presentation.viewmodel.SearchScreenViewModel
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel

@Composable
internal fun SearchMainScreen(
    topBarViewModel: SearchTopBarViewModel,
    viewModel: SearchScreenViewModel,
    windowSize: WindowSize,
    navigateToResults: (query: String) -> Unit
) {

    // Hands the lifecycle of the hosting lifecycle owner to the screen view model through the
    // observeLifecycleEvents extension, before the Scaffold is laid out.
    viewModel.observeLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    Scaffold(
        topBar = {
            SearchTopBar(
                viewModel = topBarViewModel,
                onSearch = navigateToResults
            )
        }
    ) {
        // When the view model says to show categories, they are laid out for the given windowSize;
        // otherwise a search prompt with title, message and image is shown.
        if (viewModel.getShowCategories()) {
            SearchCategoryList(windowSize)
        } else {
            EmptyScreen(
                title = stringResource(StringRes.search_title),
                message = stringResource(
                    StringRes.search_message
                ),
                imagePainter = painterResource(DrawableResources.empty_state_bax_search)
            )
        }

    }
}
