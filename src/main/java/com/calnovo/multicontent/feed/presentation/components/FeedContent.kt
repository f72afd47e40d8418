/*
 * Renders the feed screen from the view model's state, choosing between the loading, error and
 * content views. A failure takes precedence over success, and both error screens retry by calling
 * reload. On success the screen shows category tabs, optional animated subcategory tabs and the
 * item list, and pulling to refresh also calls reload. Every interaction goes back to the view
 * model, whose new state recomposes this screen.
 */
package com.calnovo.multicontent.feed.presentation.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.LoadingScreen
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.core.data.exception.CoreException
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FeedContent(vm: FeedViewModel) {
    val viewState = vm.state.collectAsState()
    val failure = viewState.value.failureValue
    val success = viewState.value.successValue

    // The loader sits outside the failure/success chain, so it is drawn on top of an error or
    // content view if the state carries both.
    if (viewState.value.isLoading) {
        LoadingScreen()
    }

    // The elvis operator draws content only when failure is null. If failure and success are both
    // null, nothing but the optional loader appears.
    failure?.let { error ->
        when (error) {
            is CoreException.Network -> {
                NoNetworkConnectionScreen {
                    vm.reload()
                }
            }
            else -> UnexpectedErrorScreen {
                vm.reload()
            }
        }
    } ?: success?.let { successVal ->
        val pullRefreshState = rememberPullRefreshState(
            refreshing = false,
            onRefresh = { vm.reload() }
        )

        Box(
            modifier = Modifier
                .pullRefresh(pullRefreshState)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // selectedIndex comes from state, so the highlighted tab moves only after
                // onCategorySelect emits new state.
                FeedTabs(
                    tabs = successVal.availableCategories,
                    selectedIndex = successVal.selectedIndex,
                    onTabClick = { category ->
                        vm.onCategorySelect(category)
                    }
                )
                // contentKey is the subcategory list, so the animation runs when the available
                // subcategories change, not when only the selected index changes.
                AnimatedContent(
                    targetState = successVal.subcategory,
                    label = "AnimatedContent_FeedSubcategories",
                    contentKey = { target -> target?.availableSubcategories }
                ) { target ->
                    target?.let { category ->
                        if (category.hasMultiple) {
                            // Drawn only when hasMultiple is true. A null subcategory state leaves
                            // no sub-tabs.
                            FeedSubTabs(
                                modifier = Modifier
                                    .padding(top = 16.dp),
                                tabs = category.availableSubcategories,
                                selectedIndex = category.selectedIndex,
                                onTabClick = { subcategory ->
                                    vm.onSubcategorySelect(subcategory)
                                }
                            )
                        }
                    }
                }
                FeedList(
                    items = successVal.items,
                    onItemClick = { item ->
                        vm.onItemClick(item)
                    }
                )
            }
            // refreshing is always false, matching the state above, so the indicator only follows
            // the drag and then retracts; progress comes from the isLoading branch.
            PullRefreshIndicator(
                refreshing = false,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
            )
        }
    }
}
