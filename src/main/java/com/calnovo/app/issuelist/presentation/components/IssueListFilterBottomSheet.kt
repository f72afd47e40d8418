/*
 * Shows a two-level bottom sheet for filtering an issue list. The first level lists every filter
 * with its current choice, and the second lists the radio options of one filter.
 * IssueListFilterBottomSheet keeps the filter being edited in remembered state. Tapping a filter
 * row stores that filter, and picking an option clears the state again before passing the filter's
 * type and the chosen item to onFilterChanged. Both levels render inside a BottomSheet that gets
 * the caller's windowSize and onDismissRequest, but the close icon acts differently on each level.
 */
package com.calnovo.app.issuelist.presentation.components

import app.styles.AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.BottomSheet
import com.calnovo.app.base.presentation.components.BottomSheetHeader
import com.calnovo.app.base.presentation.components.BottomSheetRadioButton
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import app.issuelist.util.iconRes
import app.issuelist.util.title

@Composable
fun IssueListFilterBottomSheet(
    windowSize: WindowSize,
    filterOptions: List<IssueListFilter>,
    onFilterChanged: (IssueListFilter.Type, IssueListFilter.Item) -> Unit,
    onReset: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // null shows the list of filters, otherwise the options of the chosen filter
    val selectedFilter = remember { mutableStateOf<IssueListFilter?>(null) }

    // Binding the state to a local val gives the else branch a non-null filter. The option lambda
    // captures that value, so filter.type is still readable after the state has been set back to
    // null.
    when (val filter = selectedFilter.value) {
        null -> {
            BottomSheet(windowSize = windowSize, onDismissRequest = onDismissRequest) {
                IssueListFilterMainContent(
                    list = filterOptions,
                    onClick = { selectedFilter.value = it },
                    onReset = onReset
                )
            }
        }
        else -> {
            BottomSheet(windowSize = windowSize, onDismissRequest = onDismissRequest) {
                // This onReset only clears the local state, so closing the option level returns to
                // the filter list and never calls the caller's onReset.
                IssueListFilterSubContent(
                    filter = filter,
                    onClick = { item ->
                        selectedFilter.value = null
                        onFilterChanged(filter.type, item)
                    },
                    onReset = { selectedFilter.value = null }
                )
            }
        }
    }
}

@Composable
private fun IssueListFilterMainContent(
    list: List<IssueListFilter>,
    onClick: (IssueListFilter) -> Unit,
    onReset: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The header's close action is wired to the caller's onReset, not to onDismissRequest, so
        // closing on this level means resetting.
        BottomSheetHeader(title = stringResource(com.calnovo.app.R.string.filter_list_title), onClose = onReset)
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows follow the order of list, one per filter. Each row shows the filter's title and
            // the title of its selected item as the secondary line. An empty list leaves only the
            // header.
            list.forEach { filter ->
                IssueListFilterableItem(
                    label = filter.title(),
                    value = filter.selected.title,
                    icon = filter.iconRes(),
                    onClick = { onClick(filter) }
                )
            }
        }
    }
}

@Composable
private fun IssueListFilterSubContent(
    filter: IssueListFilter,
    onClick: (IssueListFilter.Item) -> Unit,
    onReset: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        IssueListSelectionHeaderBottomSheet(
            label = filter.title(),
            value = filter.selected.title,
            icon = filter.iconRes(),
            onClick = onReset
        )

       // Options render lazily from filter.options. A row is checked when its option equals
       // filter.selected by ==, so if the third option is selected, only the third radio shows as
       // on.
       LazyColumn(modifier = Modifier.padding(vertical = 16.dp)) {
            // Tapping an option goes up to the parent's lambda, which closes this level and then
            // reports the choice.
            items(filter.options) { option ->
                BottomSheetRadioButton(
                    text = option.title,
                    selected = filter.selected == option,
                    onClick = { onClick(option) }
                )
            }
        }
    }
}

@Composable
private fun IssueListFilterableItem(
    label: String,
    value: String,
    icon: Int,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the tap area includes the 20.dp horizontal and 8.dp
    // vertical padding around the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so the icon is treated as decorative; the label text next to
        // it carries the meaning.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Column(
            modifier = Modifier.padding(start = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                style = AppTheme.typography.body2
            )
            Text(
                text = value,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body3
            )
        }
    }
}

@Composable
private fun IssueListSelectionHeaderBottomSheet(
    label: String,
    value: String,
    icon: Int,
    onClick: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // contentAlignment centres the icon-and-text row in the padded box, while the close icon
        // overrides this with CenterEnd to sit at the right edge.
        Box(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Column(
                    modifier = Modifier.padding(start = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = label,
                        style = AppTheme.typography.h4
                    )
                    Text(
                        text = value,
                        modifier = Modifier.padding(top = 12.dp),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.body2
                    )
                }
            }
            // Here padding comes before clickable, so the outer 4.dp ring of the close icon does
            // not respond to taps.
            Icon(
                painter = painterResource(com.calnovo.app.R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(onClick = onClick)
            )
        }
        // A 0.5.dp divider in the outline colour separates this header from the option list below
        // it.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp),
            color = AppTheme.colors.outline
        )
    }
}
