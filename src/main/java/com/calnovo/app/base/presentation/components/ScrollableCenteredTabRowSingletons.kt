/*
 * Stores one composable lambda that draws the divider from TabRowDefaults.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.runtime.Composable

internal object ScrollableCenteredTabRowSingletons {
    val lambda1: @Composable () -> Unit = @Composable { TabRowDefaults.Divider() }
}
