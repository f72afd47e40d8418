package com.calnovo.multicontent.feed.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.styles.AppTheme
import com.calnovo.app.R

/**
 * Composable function that renders a horizontally scrollable row of subtabs (filter chips).
 *
 * Each tab represents a selectable filter. The currently selected tab is visually highlighted
 * using theme-defined colors. When a tab is clicked, the [onTabClick] callback is invoked with
 * the selected tab name.
 *
 * If the tab name is null, the `feeds_all` string is shown as the label.
 *
 * @param tabs The set of tab labels to be displayed as subtabs.
 * @param selectedIndex The index of the tab that is currently selected.
 * @param onTabClick Callback invoked when a tab is clicked, providing the selected tab name.
 */
@Composable
public fun FeedSubTabs(
    modifier: Modifier = Modifier,
    tabs: Set<String?>,
    selectedIndex: Int,
    onTabClick: (String?) -> Unit,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        // Positions follow the set's iteration order, so selectedIndex must be counted in that
        // same order.
        items(tabs.size) { index ->
            val tab = tabs.elementAt(index)
            // The lambda is keyed on the tab and the callback, so each chip keeps the same lambda
            // across recompositions and gets a new one only when either changes.
            val onClick = remember(tab, onTabClick) { { onTabClick(tab) } }
            // Only the chip whose position equals selectedIndex is highlighted. An index outside
            // the set, such as -1, highlights none.
            FilterChip(
                selected = index == selectedIndex,
                onClick = onClick,
                label = {
                    Text(
                        text = tab ?: stringResource(id = R.string.feeds_all),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        style = AppTheme.typography.labelLarge,
                    )
                },
                modifier = Modifier.padding(horizontal = 8.dp),
                shape = MaterialTheme.shapes.small.copy(CornerSize(8.dp)),
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = AppTheme.colors.surface,
                    labelColor = AppTheme.colors.onSurface,
                    selectedContainerColor = AppTheme.colors.primary,
                    selectedLabelColor = AppTheme.colors.onPrimary,
                ),
            )
        }
    }
}
