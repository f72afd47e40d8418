/*
 * Draws a tappable category tile: Glide loads the image from the background string, crops it to
 * fill the card, and centers the text label over it in white. The caller's click handler and
 * modifier are passed straight to the Card, and the modifier is the only thing setting the tile's
 * size or placement from outside.
 */
package com.calnovo.app.search.main.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import app.styles.AppTheme

@OptIn(ExperimentalMaterialApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun SearchCategoryCard(
  text: String,
  background: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Zero elevation keeps the tile flat with no shadow, so only the shape from the theme outlines
  // it.
  Card(
    onClick = onClick,
    modifier = modifier,
    shape = AppTheme.shapes.medium,
    elevation = 0.dp
  ) {
    Box(
      modifier = Modifier,
      contentAlignment = Alignment.Center
    ) {
      // The background string is parsed as a Uri before Glide loads it, and the label doubles as
      // the content description, so screen readers announce the category name.
      GlideImage(
        model = background.toUri(),
        contentDescription = text,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        // Dims the image so the label on top stays readable
        colorFilter = ColorFilter.tint(Color(0x59000000), BlendMode.SrcOver)
      )

      // Declared after the image inside the Box, so it draws on top; centered alignment and side
      // padding keep wrapped labels away from the tile edges.
      Text(
        text = text,
        modifier = Modifier.padding(horizontal = 8.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.subtitle1
      )
    }
  }
}
