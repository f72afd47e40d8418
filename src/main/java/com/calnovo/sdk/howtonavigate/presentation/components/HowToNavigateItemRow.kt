/*
 * Renders one help row: an icon beside a title and subtitle, then an inset divider, all styled
 * from AppTheme colors and typography. The preview takes one shared composable lambda and stacks
 * it four times. Each copy sits in a Surface under a different ReaderTheme palette, so one layout
 * can be compared across light, sepia, gray and dark.
 */
package com.calnovo.sdk.howtonavigate.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.styles.AppTheme
import app.styles.ReaderColors
import app.styles.ReaderTheme
import app.styles.dark
import app.styles.gray
import app.styles.light
import app.styles.sepia

@Composable
fun HowToNavigateItemRow(title: String, subtitle: String, icon: Painter) {
    // mergeDescendants lets accessibility services read the icon and both texts as a single node.
    Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
        Row(
            modifier =
                Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A null contentDescription leaves the icon unannounced, so the merged node is read
            // from the title and subtitle text.
            Icon(
                painter = icon,
                contentDescription = null,
                tint = AppTheme.colors.primary
            )

            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(title, style = AppTheme.typography.subtitle1)
                Text(subtitle, style = AppTheme.typography.body2)
            }
        }

        // The 12dp inset is half the row's 24dp padding, so the divider runs 12dp past the text
        // edge on each side.
        Divider(modifier = Modifier.padding(horizontal = 12.dp))
    }
}

@Composable
fun HowToNavigateItemPreview() {
    // Same content rendered under each reader theme
    val content = `ComposableSingletons$HowToNavigateItemRowKt`.lambda_1 as @Composable () -> Unit
    Column {
        ReaderTheme(colors = ReaderColors.light) { Surface(content = content) }
        ReaderTheme(colors = ReaderColors.sepia) { Surface(content = content) }
        ReaderTheme(colors = ReaderColors.gray) { Surface(content = content) }
        ReaderTheme(colors = ReaderColors.dark) { Surface(content = content) }
    }
}
