/*
 * Draws a section title in the theme's medium title style above a divider tinted with the theme's
 * outline colour, stacked with 4 dp between them; the caller's modifier applies only to the
 * enclosing column.
 */
package com.calnovo.app.profile.account.devices.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.styles.AppTheme

@Composable
fun DeviceHeader(text: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = text,
            style = AppTheme.typography.titleMedium,
        )
        Divider(
            color = AppTheme.colors.outline,
        )
    }
}
