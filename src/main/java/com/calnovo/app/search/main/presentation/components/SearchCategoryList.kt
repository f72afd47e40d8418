/*
 * Shows the search screen's category grid with pull-to-refresh, driven by a Hilt-provided view
 * model. The public composable reads the view model's state and refreshing flag and chooses the
 * content for each state. The private overload lays the categories out as square cards. Swiping
 * down, retrying from an error screen and tapping a card all call back into the view model.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.calnovo.app.search.main.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel.State
import app.model.Category

@Composable
fun SearchCategoryList(windowSize: WindowSize) {
    val viewModel: SearchCategoryListViewModel = hiltViewModel()
    // Swiping down calls refreshCategories, and the indicator stays visible while the view model
    // reports isRefreshing.
    val state = rememberPullRefreshState(
        viewModel.isRefreshing,
        viewModel::refreshCategories
    )

    // The Box lets the indicator draw over whichever content the current state shows.
    Box(Modifier.fillMaxWidth().pullRefresh(state), Alignment.TopStart) {
        when (val state = viewModel.state) {
            is State.Data -> {
                SearchCategoryList(windowSize, state.categories, viewModel::navigateToCategory)
            }

            State.NoNetworkError -> NoNetworkConnectionScreen(viewModel::refreshCategories)
            State.UnexpectedError -> UnexpectedErrorScreen(viewModel::refreshCategories)
            // When there is no state yet, only the indicator is shown.
            null -> {}
        }

        PullRefreshIndicator(viewModel.isRefreshing, state, Modifier.align(Alignment.TopCenter))
    }
}

@Composable
private fun SearchCategoryList(
    size: WindowSize,
    list: List<Category>,
    onCategoryClick: (Category) -> Unit
) {
    // On compact windows there are exactly two columns. Otherwise the grid fits as many columns of
    // at least 160dp as it can. For example, a 600dp width minus 32dp of padding leaves 568dp, and
    // (568+16)/(160+16) gives 3 columns.
    LazyVerticalGrid(
        if (size.isCompact) {
            GridCells.Fixed(2)
        } else {
            GridCells.Adaptive(160.dp)
        },
        Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(list) { category ->
            SearchCategoryCard(
                text = category.name,
                background = category.image,
                onClick = { onCategoryClick(category) },
                modifier = Modifier.aspectRatio(1f)
            )
        }
    }
}
