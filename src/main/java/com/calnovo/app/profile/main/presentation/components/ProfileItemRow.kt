/*
 * Draws one profile list entry as a padded row with an optional leading icon or image, a title
 * with an optional subtitle, and an optional trailing icon, then a divider below it. Everything
 * comes from the parameters, and no state is kept between calls. Whether a subtitle is present
 * decides how the leading graphic is aligned.
 */
package com.calnovo.app.profile.main.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.styles.AppTheme

@Composable
internal fun ProfileItemRow(
  title: String,
  subtitle: String? = null,
  @DrawableRes iconRes: Int? = null,
  @DrawableRes trailingIconRes: Int? = null,
  @DrawableRes imageRes: Int? = null,
  onClick: (() -> Unit)? = null,
  modifier: Modifier = Modifier
) {
  val singleLine = subtitle == null
  // The row responds to taps only when onClick is non-null. Otherwise it is disabled and gets a
  // remembered no-op lambda, so the handler stays the same object across recompositions.
  Row(
    modifier = Modifier
      .clickable(onClick != null, onClick = onClick ?: remember { {} })
      .fillMaxWidth()
      .padding(horizontal = 24.dp, vertical = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The leading icon or image is centered next to a single line and top-aligned next to a subtitle
    val leadingModifier = modifier.align(if (singleLine) Alignment.CenterVertically else Alignment.Top)
    // The modifier parameter reaches only this leading graphic, not the row. If both iconRes and
    // imageRes are set, the tinted icon wins and imageRes is ignored.
    if (iconRes != null) {
      Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = leadingModifier,
        tint = MaterialTheme.colorScheme.onSurface,
      )
    } else if (imageRes != null) {
      Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = leadingModifier,
        contentScale = ContentScale.Crop,
      )
    }

    // Weight 1f gives the text column all the leftover width, which pushes the trailing icon to
    // the end.
    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
      Text(title, style = MaterialTheme.typography.titleMedium)
      if (subtitle != null) {
        Text(
          subtitle,
          color = MaterialTheme.colorScheme.secondary,
          style = MaterialTheme.typography.bodyMedium,
        )
      }
    }
    if (trailingIconRes != null) {
      Icon(
        painter = painterResource(id = trailingIconRes),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterVertically),
        tint = MaterialTheme.colorScheme.onSurfaceVariant,
      )
    }
  }
  // The divider is emitted after the row, outside its clickable area. Its 16dp inset is narrower
  // than the row's 24dp padding.
  HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
}

@Preview(showBackground = true)
@Composable
private fun ProfileItemRowPreviewTitle() {
  // This preview shows the single-line case, where the subtitle is null.
  AppTheme { ProfileItemRow(title = "Title") }
}

@Preview(showBackground = true)
@Composable
private fun ProfileItemRowPreviewTitleAndSubtitle() {
  AppTheme {
    ProfileItemRow(
      title = "Title",
      subtitle = "Subtitle",
    )
  }
}
