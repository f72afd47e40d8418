/*
 * Draws a fixed-size themed button with a centered title. When showIcon is set, a small progress
 * spinner appears before the title.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.styles.AppTheme

@Composable
fun CalnovoButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = AppTheme.colors.primary,
    contentColor: Color = AppTheme.colors.onPrimary,
    enabled: Boolean = true,
    showIcon: Boolean = false
) {
    Button(
        onClick = onClick,
        modifier = modifier.size(width = 300.dp, height = 51.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = containerColor)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // When showIcon is true, a 16 dp spinner and a 14 dp gap come before the title.
            // Because the row is start-aligned, this pushes the title 30 dp to the right.
            if (showIcon) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), color = contentColor, strokeWidth = 2.dp)
                Spacer(modifier = Modifier.size(14.dp))
            }
            Text(
                text = title,
                color = contentColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.button
            )
        }
    }
}
