/*
 * Builds the issue list's top app bar. The public overload reads the title, applied-filter count
 * and option lists from IssueListViewModel and passes plain values and callbacks to a private
 * overload that lays out the bar. A sort or filter button appears only when its callback is
 * non-null, while the back button always calls goBack.
 */
package com.calnovo.app.issuelist.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.styles.AppTheme
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel

@Composable
internal fun IssueListToolbar(viewModel: IssueListViewModel, goBack: () -> Unit) {
    // takeIf turns each bound method reference into null when its option list is empty. For
    // example, no sort options gives onSortByClick = null and no sort button.
    IssueListToolbar(
        title = viewModel.params.title,
        filtersAppliedCount = viewModel.appliedFilters,
        onFilterClick = viewModel::onFilterClick.takeIf { viewModel.filterOptions.isNotEmpty() },
        onSortByClick = viewModel::onSortByClick.takeIf { viewModel.sortOptions.isNotEmpty() },
        goBack = goBack,
    )
}

@Suppress("LongMethod")
@Composable
private fun IssueListToolbar(
    title: String,
    filtersAppliedCount: Int,
    onFilterClick: (() -> Unit)? = null,
    onSortByClick: (() -> Unit)? = null,
    goBack: () -> Unit,
) {
    Box(
        modifier = Modifier,
    ) {
        TopAppBar(
            title = {
                Text(
                    text = title,
                    style = AppTheme.typography.title,
                    color = AppTheme.colors.text,
                )
            },
            navigationIcon = {
                IconButton(onClick = goBack) {
                    SearchBackButtonContent()
                }
            },
            actions = {
                onSortByClick?.let {
                    // Sort is emitted before filter in the actions row, so it appears first.
                    IconButton(onClick = it) {
                        SortIconContent()
                    }
                }

                onFilterClick?.let {
                    IconButton(onClick = it) {
                        FilterBadgeContent(filtersAppliedCount)
                    }
                }
            },
            backgroundColor = AppTheme.colors.surface,
            elevation = 2.dp,
        )
    }
}
