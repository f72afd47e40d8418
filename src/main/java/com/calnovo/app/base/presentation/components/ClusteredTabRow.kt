/*
 * Lays out tabs with SubcomposeLayout. The tabs are composed first so their natural widths decide
 * the layout, then the divider and indicator are composed during placement using the computed tab
 * positions. The indicator receives one TabPosition per tab, converted from pixels to dp and
 * shifted by the centering gap.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints

/**
 * A tab row whose tabs keep their own width and sit together in the middle of the row, instead of
 * being stretched over it. When the tabs need more than the row width, each gets an equal share.
 * The indicator slides under the selected tab; the divider spans the whole row.
 *
 * [selectedIndex] and [backgroundColor] are other names for [selectedTabIndex] and
 * [containerColor], as callers use both.
 */
@Composable
fun ClusteredTabRow(
    selectedTabIndex: Int = 0,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colors.primarySurface,
    backgroundColor: Color = containerColor,
    contentColor: Color = contentColorFor(backgroundColor),
    selectedIndex: Int = selectedTabIndex,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        if (selectedIndex in tabPositions.indices) {
            // The indicator is drawn only for a valid index: with three tabs, an index of 5 shows
            // no indicator rather than failing.
            TabRowDefaults.Indicator(
                with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) }
            )
        }
    },
    divider: @Composable () -> Unit = ClusteredTabRowSingletons.lambda1,
    tabs: @Composable () -> Unit,
) {
    Surface(modifier = modifier, color = backgroundColor, contentColor = contentColor) {
        SubcomposeLayout { constraints ->
            val rowWidth = constraints.maxWidth
            val tabMeasurables = subcompose(TabSlots.Tabs, tabs)
            val count = tabMeasurables.size
            val minTabWidth = TabRowDefaults.TabRowMinimumTabWidth.roundToPx()
            val naturalWidths = tabMeasurables.map {
                // A tab's width is its max intrinsic width, never less than the minimum tab width
                // from TabRowDefaults.
                maxOf(it.maxIntrinsicWidth(Constraints.Infinity), minTabWidth)
            }
            val total = naturalWidths.sum()
            // Example with a 360 px row: tabs wanting 150, 100 and 90 total 340, which fits, so
            // those widths stay. If the tabs wanted 400, each would get 360 / 3 = 120. Integer
            // division can leave up to count - 1 px spare. Checking count > 0 avoids dividing by
            // zero.
            val widths = if (count > 0 && total > rowWidth) {
                List(count) { rowWidth / count }
            } else {
                naturalWidths
            }
            val placeables = tabMeasurables.mapIndexed { i, m ->
                m.measure(
                    constraints.copy(minWidth = widths[i], maxWidth = widths[i], minHeight = 0)
                )
            }
            // The row is as tall as its tallest tab, or 0 px tall when there are no tabs.
            val rowHeight = placeables.maxOfOrNull { it.height } ?: 0
            // The spare width is split on both sides: (360 - 340) / 2 = 10 px in the example.
            val start = ((rowWidth - widths.sum()) / 2).coerceAtLeast(0)

            // The same left-to-right sums drive placement below, so the indicator lines up with
            // the tabs: 10, 160 and 260 px in the example.
            val positions = mutableListOf<TabPosition>()
            var left = start
            widths.forEach { w ->
                positions.add(TabPosition(left.toDp(), w.toDp()))
                left += w
            }

            layout(rowWidth, rowHeight) {
                var x = start
                placeables.forEach {
                    // placeRelative mirrors the x position in right-to-left layouts.
                    it.placeRelative(x, 0)
                    x += it.width
                }
                // The divider is measured at exactly the row width and placed so its bottom edge
                // meets the row's bottom edge.
                subcompose(TabSlots.Divider, divider).forEach {
                    val p = it.measure(constraints.copy(minWidth = rowWidth, minHeight = 0))
                    p.placeRelative(0, rowHeight - p.height)
                }
                subcompose(TabSlots.Indicator) { indicator(positions) }.forEach {
                    // The indicator is given the whole row's box and placed last, on top of the
                    // tabs and divider; its modifier moves it to the selected tab's offset.
                    it.measure(Constraints.fixed(rowWidth, rowHeight)).placeRelative(0, 0)
                }
            }
        }
    }
}

