/*
 * Holds composable lambdas that show the no-network screen with a retry that does nothing.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
object EmptyScreensSingletons {
  internal var lambda1: @Composable () -> Unit = {
    NoNetworkConnectionScreen(onRetry = { })
  }

  /**
   * Reads lambda1 when it composes, so reassigning lambda1 also changes what this shows.
   */
  internal var lambda2: @Composable () -> Unit = {
    Surface(content = lambda1)
  }
}
