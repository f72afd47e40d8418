/*
 * Provides two fixed-size 300 by 51 dp buttons built on Material Button and OutlinedButton, so
 * that callers pass only a label and a click handler and get the app's theme colors by default.
 * The filled variant lets callers override the background and label colors. The outlined variant
 * takes both its border and label color from the enabled flag.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.styles.AppTheme

@Composable
fun MediumButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = AppTheme.colors.primary,
    textColor: Color = AppTheme.colors.onPrimary,
    enabled: Boolean = true,
) {
    Button(
        modifier = modifier
            .size(300.dp, 51.dp),
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
        ),
    ) {
        Text(
            text = text,
            color = textColor,
            style = AppTheme.typography.labelLarge,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun OutlinedMediumButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    OutlinedButton(
        modifier = modifier
            .size(300.dp, 51.dp),
        onClick = onClick,
        enabled = enabled,
        // Default outlined border, recolored according to the enabled state
        border = ButtonDefaults.outlinedBorder.copy(
            brush = SolidColor(if (enabled) AppTheme.colors.enabledOutline else AppTheme.colors.disabledOutline)
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = if (enabled) AppTheme.colors.enabledOutline else AppTheme.colors.disabledOutline,
        ),
    ) {
        // The label has no explicit color, so it takes the content color chosen above:
        // enabledOutline or disabledOutline.
        Text(text)
    }
}
