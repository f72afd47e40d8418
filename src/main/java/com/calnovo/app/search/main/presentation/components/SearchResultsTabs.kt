/*
 * Renders the row of search result tabs, one Tab per SearchTab, each labeled with its result count
 * or a loading message. Each label collects its own tab's paging flow, so the text changes as
 * pages load. The row does not hold the selection: it highlights selectedIndex and reports taps
 * through onTabSelected, leaving the caller to update the index. FollowedItemsState is imported
 * under the name PagingListState, and toState turns the paging items into that state.
 */
package com.calnovo.app.search.main.presentation.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.ClusteredTabRow
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsState as PagingListState
import com.calnovo.app.profile.followeditem.presentation.toState
import com.calnovo.app.search.main.domain.SearchTab
import com.calnovo.app.search.main.domain.SearchTab.PublicationsTab
import com.calnovo.app.search.main.domain.SearchTab.StoriesTab
import app.styles.AppTheme
import com.calnovo.app.R
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.ui.res.stringResource

@Composable
fun SearchResultsTabs(
  tabs: List<SearchTab>,
  selectedIndex: Int,
  onTabSelected: (Int) -> Unit
) {
  ClusteredTabRow(
    selectedTabIndex = selectedIndex,
    backgroundColor = AppTheme.colors.primary,
    contentColor = AppTheme.colors.onPrimary
  ) {
    // Tab indices are positions in the tabs list, so selectedIndex and the index passed to
    // onTabSelected only make sense against this same list order.
    tabs.forEachIndexed { index, tab ->
      val selected = index == selectedIndex

      Tab(
        selected = selected,
        onClick = { onTabSelected(index) },
        modifier = Modifier,
        selectedContentColor = AppTheme.colors.onPrimary,
        unselectedContentColor = AppTheme.colors.onPrimaryVariant
      ) {
        // The when is used as a value, so it must cover every SearchTab case, and any new kind of
        // tab needs a branch here.
        val textValue = when (tab) {
          is PublicationsTab -> {
            // Collecting inside the tab content ties the flow to this composition; itemCount
            // counts the items loaded so far, so after two pages of 20 the label reads 40.
            val publications = tab.sharedFlow.collectAsLazyPagingItems()

            // While the paging state is Loading, the label shows the loading text instead of a
            // count that is still changing.
            if (publications.toState() is PagingListState.Loading) {
              stringResource(R.string.search_results_publications_loading)
            } else {
              stringResource(
                R.string.search_results_publications,
                publications.itemCount
              )
            }
          }
          is StoriesTab -> {
            // Same handling as publications, using the stories flow and strings.
            val stories = tab.sharedFlow.collectAsLazyPagingItems()

            if (stories.toState() is PagingListState.Loading) {
              stringResource(R.string.search_results_stories_loading)
            } else {
              stringResource(
                R.string.search_results_stories,
                stories.itemCount
              )
            }
          }
        }

        // The fixed 48dp height keeps every tab the same height whatever the label length, and
        // wrapContentWidth centers the text horizontally within the tab.
        Text(
          text = textValue,
          modifier = Modifier
            .height(48.dp)
            .wrapContentWidth(Alignment.CenterHorizontally)
            .padding(horizontal = 12.dp),
          style = AppTheme.typography.button
        )
      }
    }
  }
}
