/*
 * Draws the explore screen's tab strip. It turns each tab's title resource into a Tab and reports
 * taps by list position through onTabClick. One content lambda builds the tabs, and the window
 * size and tab count choose which row hosts it, so both layouts show the same tabs. The caller
 * owns the selection by passing selectedIndex back in.
 */
package com.calnovo.app.explore.presentation.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.styles.AppTheme
import com.calnovo.app.base.presentation.components.ClusteredTabRow
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.explore.model.ExploreTab2 as ExploreTab

/**
 * The function keeps no state of its own. A tap only calls onTabClick with the tab's position, and
 * the highlight moves only when the caller passes that position back as selectedIndex.
 */
@Composable
internal fun ExploreTabs(
    tabs: List<ExploreTab>,
    selectedIndex: Int,
    windowSize: WindowSize,
    onTabClick: (Int) -> Unit,
) {
    // The lambda takes a modifier so that each row can size the tabs in its own way while sharing
    // the same tab code.
    val tabsContent: @Composable (Modifier) -> Unit = { modifier ->
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onTabClick(index) },
                modifier = modifier,
                selectedContentColor = AppTheme.colors.tabSelectedContent,
                unselectedContentColor = AppTheme.colors.tabUnselectedContent,
            ) {
                // The fixed 48dp height with wrapContentHeight centering gives every label the
                // same height and vertical position in either row.
                Text(
                    text = stringResource(tab.titleRes),
                    style = AppTheme.typography.labelLarge,
                    modifier = Modifier
                        .height(48.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(horizontal = 12.dp),
                )
            }
        }
    }
    // Compact screens with many tabs scroll horizontally instead of clustering them.
    if (windowSize == WindowSize.Compact && tabs.size > 3) {
        // This branch runs only for WindowSize.Compact with four or more tabs, for example five.
        // Zero edgePadding starts the first tab flush with the row's edge.
        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            backgroundColor = AppTheme.colors.surface,
            contentColor = AppTheme.colors.tabSelectedContent,
            edgePadding = 0.dp,
        ) {
            tabsContent(Modifier)
        }
    } else {
        // This branch runs for non-compact windows, or for compact ones with at most three tabs.
        // Width IntrinsicSize.Max sizes each tab to its content's maximum intrinsic width.
        ClusteredTabRow(
            selectedIndex = selectedIndex,
            containerColor = AppTheme.colors.surface,
            contentColor = AppTheme.colors.tabSelectedContent,
            tabs = { tabsContent(Modifier.width(IntrinsicSize.Max)) },
        )
    }
}
