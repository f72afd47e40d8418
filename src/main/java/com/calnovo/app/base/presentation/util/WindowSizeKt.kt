/*
 * Sorts the current activity window into a WindowSize for Compose. Pixel bounds come from
 * WindowMetricsCalculator and are remembered per Configuration. They are then converted to dp with
 * the local density and bucketed by width alone; height is ignored.
 */
package com.calnovo.app.base.presentation.util

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

fun getWindowSizeClass(windowDpSize: DpSize): WindowSize {
    // A negative width throws; zero width counts as Compact.
    if (windowDpSize.width < 0.dp) throw IllegalArgumentException("Dp value cannot be negative")
    return when {
        // 599.9dp is Compact, 600dp is Medium, and 840dp and above is Expanded.
        windowDpSize.width < 600.dp -> WindowSize.Compact
        windowDpSize.width < 840.dp -> WindowSize.Medium
        else -> WindowSize.Expanded
    }
}

@Composable
fun Activity.rememberWindowSizeClass(): WindowSize {
    val windowSize = rememberWindowSize(this)
    // For example, 1080px at density 2.625 is about 411dp, which is Compact.
    return getWindowSizeClass(with(LocalDensity.current) { windowSize.toDpSize() })
}

@Composable
private fun rememberWindowSize(activity: Activity): Size {
    val configuration = LocalConfiguration.current
    // Window metrics are recomputed whenever the configuration changes
    val windowMetrics = remember(configuration) {
        WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(activity)
    }
    return windowMetrics.bounds.toComposeRect().size
}

/** Same as [Activity.rememberWindowSizeClass], for callers that pass the activity. */
@JvmName("rememberWindowSizeClassOf")
@Composable
fun rememberWindowSizeClass(activity: Activity): WindowSize = activity.rememberWindowSizeClass()
