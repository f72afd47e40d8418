/*
 * Draws the library's tab row with one tab per entry in tabs. The tab at selectedIndex is
 * highlighted, and a click reports the tab's index through onTabClick. One shared lambda builds
 * the tabs, and the window size and tab count decide whether it goes into a scrolling row or a
 * clustered row.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.ClusteredTabRow
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.library.presentation.viewmodel.LibraryTab
import app.styles.AppTheme

@Composable
internal fun LibraryTabs(
    tabs: List<LibraryTab>,
    selectedIndex: Int,
    windowSize: WindowSize,
    onTabClick: (Int) -> Unit,
) {
    // The tab builder takes a modifier, so each row variant can size the tabs differently while
    // sharing colours and text. Each title is given a fixed 48.dp height, centred vertically, with
    // 12.dp horizontal padding.
    val tabItems: @Composable (Modifier) -> Unit = { modifier ->
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onTabClick(index) },
                modifier = modifier,
                selectedContentColor = AppTheme.colors.tabSelectedContent,
                unselectedContentColor = AppTheme.colors.tabUnselectedContent,
                content = {
                    Text(
                        text = tab.title,
                        style = AppTheme.typography.tabTitle,
                        modifier =
                            Modifier
                                .height(48.dp)
                                .wrapContentHeight(Alignment.CenterVertically)
                                .padding(horizontal = 12.dp),
                    )
                },
            )
        }
    }

    // Only a Compact window with three or more tabs scrolls. For example, Compact with 3 tabs
    // scrolls, Compact with 2 tabs uses the clustered row, and any other window size with 5 tabs
    // also uses the clustered row.
    if (windowSize == WindowSize.Compact && tabs.size > 2) {
        // edgePadding of 0.dp removes the default inset, so the first tab starts at the row's
        // edge. Tabs get a plain Modifier here.
        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            backgroundColor = AppTheme.colors.tabRowContainer,
            contentColor = AppTheme.colors.tabSelectedContent,
            edgePadding = 0.dp,
            tabs = { tabItems(Modifier) },
        )
    } else {
        // Each tab gets Modifier.height(IntrinsicSize.Max), which sizes it from its content's
        // maximum intrinsic height.
        ClusteredTabRow(
            selectedTabIndex = selectedIndex,
            containerColor = AppTheme.colors.tabRowContainer,
            contentColor = AppTheme.colors.tabSelectedContent,
            tabs = {
                tabItems(
                    Modifier.height(IntrinsicSize.Max),
                )
            },
        )
    }
}
