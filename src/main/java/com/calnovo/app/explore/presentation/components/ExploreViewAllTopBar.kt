/*
 * Renders a Material TopAppBar for a view-all screen. It shows the given title text, and a back
 * icon button whose tap calls onBack; no other navigation is handled here.
 */
package com.calnovo.app.explore.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.styles.AppTheme

@Composable
internal fun ExploreViewAllTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = {
            Text(
                text = title,
                style = AppTheme.typography.titleLarge,
                color = AppTheme.colors.onPrimary,
            )
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The drawable is taken from the app's R class by its full name. The fixed English
                // contentDescription is what accessibility services read out for the button.
                Icon(
                    painter = painterResource(id = com.calnovo.app.R.drawable.ic_back),
                    contentDescription = "Go back",
                    tint = AppTheme.colors.onPrimary,
                )
            }
        },
        backgroundColor = AppTheme.colors.surface,
        elevation = 2.dp,
    )
}
