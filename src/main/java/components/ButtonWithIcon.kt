/*
 * Draws a fixed-size outlined button with an icon, an 8 dp gap and a label in one vertically
 * centred row. Clicks and the enabled state pass straight to OutlinedButton, which greys the row
 * out when it is disabled.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.styles.AppTheme

/**
 * Outlined button with a leading icon, the same size as MediumButton, e.g. "Continue with email".
 */
@Composable
fun ButtonWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    OutlinedButton(
        modifier = modifier.size(300.dp, 51.dp),
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // contentDescription is null because the text beside the icon already labels the
            // button. Icon tints the painter with the current content color, so a multicoloured
            // image shows in one color.
            Icon(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                style = AppTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
            )
        }
    }
}
