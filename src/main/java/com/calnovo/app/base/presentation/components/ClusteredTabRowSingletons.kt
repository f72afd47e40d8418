/*
 * Holds one composable lambda that draws the default tab row divider.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
object ClusteredTabRowSingletons {
  internal var lambda1: @Composable () -> Unit = {
    TabRowDefaults.Divider()
  }
}
