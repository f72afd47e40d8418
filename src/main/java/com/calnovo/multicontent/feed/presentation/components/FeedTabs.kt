/*
 * Draws a horizontally scrollable row of tabs, one per entry of the given set. The tab whose
 * position equals selectedIndex is highlighted, and a click passes that entry's value back through
 * onTabClick. A null entry is shown with the localized "latest" label instead of its own text.
 */
package com.calnovo.multicontent.feed.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.styles.AppTheme
import androidx.compose.material.ScrollableTabRow as ScrollableCenteredTabRow
import com.calnovo.app.R

@Composable
fun FeedTabs(
    modifier: Modifier = Modifier,
    tabs: Set<String?>,
    selectedIndex: Int,
    onTabClick: (String?) -> Unit
) {
    ScrollableCenteredTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier.fillMaxWidth(),
        backgroundColor = AppTheme.colors.surface,
        contentColor = AppTheme.colors.onSurface,
        edgePadding = 16.dp
    ) {
        // Positions follow the set's iteration order, so selectedIndex must count in that same
        // order; because tabs is a set, each label, null included, appears at most once.
        tabs.forEachIndexed { index, s ->
            Tab(
                selected = index == selectedIndex,
                onClick = {
                    onTabClick(s)
                },
                selectedContentColor = AppTheme.colors.onSurface,
                unselectedContentColor = AppTheme.colors.onSurfaceVariant
            ) {
                Text(
                    text = s ?: stringResource(id = R.string.feeds_latest),
                    style = AppTheme.typography.labelLarge,
                    modifier = Modifier
                        .height(48.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(horizontal = 16.dp)
                )
            }
        }
    }
}
