/*
 * Holds two stored composable lambdas, each rendering an IssueCard for the same placeholder issue
 * in compact window size, with clicks ignored and the issue marked not downloaded.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.runtime.Composable
import com.calnovo.app.base.presentation.util.WindowSize
import app.model.Issue

internal object IssueCardSingletons {
  val lambda1: @Composable() () -> Unit = @Composable {
    IssueCard(
        issue = Issue(0, 0, "Issue title", "", "Publication title", null, false),
        windowSize = WindowSize.Compact,
        onClick = {},
        isDownloaded = false,
    )
  }

  /**
   * Differs from lambda1 only by passing isExpired = true; lambda1 leaves it at IssueCard's
   * default.
   */
  val lambda2: @Composable() () -> Unit = @Composable {
    IssueCard(
        issue = Issue(0, 0, "Issue title", "", "Publication title", null, false),
        windowSize = WindowSize.Compact,
        isExpired = true,
        onClick = {},
        isDownloaded = false,
    )
  }
}
