/*
 * Hosts the search graph, starting at the main screen with a results route beside it. Both
 * destinations share the top-bar view model and window size passed in. Each gets its own screen
 * view model from Hilt, scoped to its back-stack entry.
 */
package com.calnovo.app.search.main.presentation.view

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel

@Composable
internal fun SearchNavHost(
    navController: NavHostController,
    model: SearchTopBarViewModel,
    size: WindowSize,
    navigateToResults: (query: String) -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = SearchRoutes.Main
    ) {
        composable(SearchRoutes.Main) {
            SearchMainScreen(
                topBarViewModel = model,
                viewModel = hiltViewModel(),
                windowSize = size,
                navigateToResults = navigateToResults
            )
        }
        // onBack pops the stack down to Main without removing Main itself, so the main screen is
        // shown again.
        composable(SearchRoutes.SearchResults) {
            SearchResultsScreen(
                topBarViewModel = model,
                viewModel = hiltViewModel<SearchResultsViewModel>(),
                windowSize = size,
                navigateToResults = navigateToResults,
                onBack = { navController.popBackStack(SearchRoutes.Main, false) }
            )
        }
    }
}

internal fun navigateToResults(navController: NavHostController, query: String) {
    // popUpTo(Main) clears every entry above Main before pushing, so repeated searches leave a
    // single results entry on top of Main. For example, the query "a b" becomes the route
    // results/a%20b.
    navController.navigate(SearchRoutes.searchResults(query)) {
        this.popUpTo(SearchRoutes.Main)
    }
}
