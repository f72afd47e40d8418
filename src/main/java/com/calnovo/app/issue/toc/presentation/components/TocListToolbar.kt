/*
 * Draws the top app bar for the table-of-contents screen, showing the given title in the theme's
 * onPrimary colour over its primary background, with a back arrow button that calls goBack when
 * pressed.
 */
package com.calnovo.app.issue.toc.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme

@Composable
fun TocListToolbar(title: String, goBack: () -> Unit) {
    TopAppBar(
        title = {
            Text(
                text = title,
                color = AppTheme.colors.onPrimary,
                style = AppTheme.typography.titleLarge
            )
        },
        navigationIcon = {
            IconButton(onClick = goBack) {
                // The auto-mirrored arrow flips in right-to-left layouts, and its content
                // description comes from a string resource for screen readers.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(StringRes.a11y_back_button_search)
                )
            }
        },
        backgroundColor = AppTheme.colors.primary,
        elevation = 2.dp
    )
}
