/*
 * Supplies default sizes and composables for a tab row's divider and its selected-tab indicator.
 * Both take their color from LocalContentColor, with the divider at 12% alpha. Indicator fills
 * whatever width it is given, and tabIndicatorOffset narrows and shifts that width onto one
 * TabPosition, animating both so the bar slides between tabs.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TabRowDefaults {
    val DividerThickness = 1.dp
    val IndicatorHeight = 2.dp
    val TabRowMinimumTabWidth = 90.dp
    val ScrollableTabRowPadding = 52.dp

    /**
     * Applied as alpha to the current content color, so opaque black becomes 12% black.
     */
    const val DividerOpacity = 0.12f

    @Composable
    fun Divider(
        modifier: Modifier = Modifier,
        thickness: Dp = DividerThickness,
        color: Color = LocalContentColor.current.copy(
            alpha = DividerOpacity
        )
    ) = androidx.compose.material.Divider(
        modifier = modifier,
        thickness = thickness,
        color = color
    )

    /**
     * The bar only takes width from fillMaxWidth, so pair it with tabIndicatorOffset to confine it
     * to one tab.
     */
    @Composable
    fun Indicator(
        modifier: Modifier = Modifier,
        height: Dp = IndicatorHeight,
        color: Color = LocalContentColor.current
    ) = Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(color = color)
    )

    // Animates the indicator's horizontal offset and width towards the given tab.
    fun Modifier.tabIndicatorOffset(
        currentTabPosition: TabPosition
    ): Modifier = composed(
        inspectorInfo = debugInspectorInfo {
            name = "tabIndicatorOffset"
            value = currentTabPosition
        }
    ) {
        // Width and left animate separately over 250 ms with linear easing, and a new target
        // mid-animation continues from the current value.
        val width = animateDpAsState(
            targetValue = currentTabPosition.width,
            animationSpec = tween(easing = LinearEasing, durationMillis = 250)
        )
        val left = animateDpAsState(
            targetValue = currentTabPosition.left,
            animationSpec = tween(easing = LinearEasing, durationMillis = 250)
        )
        // wrapContentSize(BottomStart) places the narrower bar at the bottom-left of the
        // full-width slot, then offset moves it right by the animated left edge.
        fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = left.value)
            .width(width.value)
    }
}
