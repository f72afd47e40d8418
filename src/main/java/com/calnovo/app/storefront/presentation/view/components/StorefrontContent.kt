/*
 * Renders the storefront screen from the view model's state: a shimmer placeholder while loading,
 * a pull-to-refresh list of sections on success, and a retry screen on failure. StorefrontContent
 * picks the branch from viewModel.state. In the success branch, each section goes to
 * StorefrontSection, which dispatches on the section's runtime type to a dedicated composable and
 * wires its clicks back to view model methods. Pull-to-refresh and both retry buttons all call
 * viewModel.refresh.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import common.SectionModel as Section
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontState
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel
import com.calnovo.core.presentation.coroutine.isNetworkError
import app.home.model.ArticleList
import app.home.model.BannerList
import app.home.model.CategoryList
import app.issue.IssueSection as IssueList

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StorefrontContent(viewModel: StorefrontViewModel, windowSize: WindowSize) {
    // Copying state into a local val lets the `is` branches smart-cast it, so state.sections and
    // state.error can be read directly.
    val state = viewModel.state
    when (state) {
        StorefrontState.Loading -> {
            // viewModel.showCategories decides whether the shimmer includes category placeholders.
            StorefrontShimmer(windowSize = windowSize, shouldShowCategories = viewModel.showCategories)
        }
        is StorefrontState.Success -> {
            // With refreshing held at false, the indicator follows only the drag gesture, and
            // releasing past the threshold calls viewModel.refresh.
            val refreshState = rememberPullRefreshState(
                refreshing = false,
                onRefresh = viewModel::refresh
            )
            // pullRefresh on the Box receives the list's overscroll through nested scrolling, and
            // the Box lets the indicator overlay the top of the list.
            Box(
                modifier = Modifier.fillMaxSize().pullRefresh(refreshState)
            ) {
                LazyColumn(contentPadding = PaddingValues(bottom = 16.dp)) {
                    // One row per section, in list order; with no key given, rows are identified
                    // by position.
                    items(state.sections) {
                        StorefrontSection(
                            section = it,
                            model = viewModel,
                            windowSize = windowSize
                        )
                    }
                }

                // Declared after the LazyColumn, so it draws on top of it.
                PullRefreshIndicator(
                    refreshing = false,
                    state = refreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
        is StorefrontState.Error -> {
            // Network errors get the no-connection screen and every other error gets the generic
            // one; both retry through the same refresh call.
            if (state.error.isNetworkError()) {
                NoNetworkConnectionScreen(onRetry = viewModel::refresh)
            } else {
                UnexpectedErrorScreen(onRetry = viewModel::refresh)
            }
        }
    }
}

@Composable
private fun StorefrontSection(section: Section, model: StorefrontViewModel, windowSize: WindowSize) {
    // Any section type not matched here falls into else and renders nothing, so a new section type
    // needs its own branch.
    when (section) {
        is BannerList -> {
            StorefrontBannersSection(
                section = section,
                windowSize = windowSize,
                onBannerClick = model::onBannerClick
            )
        }
        is CategoryList -> {
            StorefrontCategoriesSection(
                section = section,
                onCategoryClick = model::onCategoryClick
            )
        }
        is IssueList -> {
            // The issue and article callbacks are wrapped in lambdas to attach the enclosing
            // section, so the view model learns which list a click came from. Banners and
            // categories pass method references unchanged.
            StorefrontIssuesSection(
                section = section,
                windowSize = windowSize,
                onIssueClick = { issue, position, imageView ->
                    model.onIssueClick(
                        issue = issue,
                        itemPosition = position,
                        coverView = imageView,
                        section = section
                    )
                },
                onViewAllClick = { model.onViewAllIssuesClick(section) }
            )
        }
        is ArticleList -> {
            // The saved ids come from the view model, not from the section, and are passed
            // alongside it to the articles section.
            val savedArticlesIds = model.savedArticleIds

            StorefrontArticlesSection(
                section = section,
                savedArticleIds = savedArticlesIds,
                onArticleClick = { article, position ->
                    model.onArticleClick(
                        article = article,
                        itemPosition = position,
                        section = section
                    )
                },
                onSaveArticleClick = model::onSaveArticleClick,
                onViewAllClick = { model.onViewAllArticlesClick(section) }
            )
        }
        else -> {}
    }
}
