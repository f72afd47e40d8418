/*
 * Draws a text-sized placeholder bar with a shimmer highlight for loading states. It either fills
 * the parent's width or uses a fixed width, and its height follows the line count and text style.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import app.styles.AppTheme

/**
 * Composable for a simple text shimmer.
 */
@Composable
fun TextShimmer(
  modifier: Modifier = Modifier,
  width: Dp = Dp.Unspecified,
  lines: Int = 1,
  color: Color = AppTheme.colorScheme().shimmer,
  style: TextStyle = AppTheme.textStyle().body
) {
  // Dp.Unspecified is the default, so callers that pass no width get a full-width bar.
  val lineSizeModifier = if (width == Dp.Unspecified) {
    Modifier.fillMaxWidth()
  } else {
    Modifier.width(width)
  }
  // The text holds lines - 1 newlines so that it lays out that many rows; lines = 3 gives two
  // newlines and three rows. A lines value below 1 makes repeat throw. The placeholder hides the
  // text and paints the shimmer over it.
  Text(
    text = "\n".repeat(lines - 1),
    style = style,
    modifier = modifier
      .then(lineSizeModifier)
      .clip(shape = AppTheme.shapes().small)
      .placeholder(
        visible = true,
        color = color,
        highlight = PlaceholderHighlight.shimmer()
      )
  )
}
