/*
 * Draws a scrollable row of tab labels whose selection follows the pager's current page. Clicks
 * are only reported as an index through onTabClick; the row never moves the pager itself, so the
 * caller must scroll pagerState for the selection to change.
 */
package components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.styles.AppTheme
import androidx.compose.material.ScrollableTabRow as ScrollableCenteredTabRow
import com.calnovo.multicontent.MediaContentType
import androidx.compose.material.Tab
import androidx.compose.material.Text

@Composable
fun MediaContentTabs(
    pagerState: PagerState,
    tabsList: List<MediaContentType>,
    onTabClick: (Int) -> Unit,
) {
    // Reading currentPage keeps the indicator in step with swipes as well as clicks, and requires
    // tabsList order to match the pager's page order.
    val selectedTabIndex = pagerState.currentPage

    // Zero edge padding lets the first tab start flush with the row's edge.
    ScrollableCenteredTabRow(
        selectedTabIndex = selectedTabIndex,
        backgroundColor = AppTheme.colors.tabBackground,
        contentColor = AppTheme.colors.contentPrimary,
        edgePadding = 0.dp
    ) {
        tabsList.forEachIndexed { index, item ->
            val isSelected = index == pagerState.currentPage
            Tab(
                selected = isSelected,
                onClick = { onTabClick(index) },
                selectedContentColor = AppTheme.colors.contentPrimary,
                unselectedContentColor = AppTheme.colors.contentSecondary
            ) {
                // Each label gets a fixed 48dp height and is then centred vertically inside it by
                // wrapContentHeight.
                Text(
                    text = item.itemName,
                    style = AppTheme.typography.tabLabel,
                    modifier = Modifier
                        .height(48.dp)
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .padding(horizontal = 12.dp)
                )
            }
        }
    }
}
