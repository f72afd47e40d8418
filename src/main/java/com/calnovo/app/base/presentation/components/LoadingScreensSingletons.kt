/*
 * Stores one composable lambda that shows a circular progress indicator inside a Box with centered
 * content alignment and no size modifier.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal object LoadingScreensSingletons {
  val lambda1: @Composable() () -> Unit = @Composable {
    Box(contentAlignment = Alignment.Center) {
      CircularProgressIndicator()
    }
  }
}
