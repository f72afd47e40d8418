/*
 * Holds the icons for the search top bar as composable lambdas, so callers can pass them straight
 * into slot parameters. Each icon gets a localized content description for screen readers.
 */
package com.calnovo.app.search.main.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R
import app.styles.AppTheme

internal object SearchTopBarComposables {
    val backButton: @Composable () -> Unit =
        {
            Icon(
                Icons.Default.ArrowBack,
                contentDescription = stringResource(R.string.a11y_back_button_search)
            )
        }

    val searchIcon: @Composable () -> Unit =
        {
            Icon(
                Icons.Default.Search,
                contentDescription = stringResource(R.string.a11y_search_hint)
            )
        }

    val clearButton: @Composable () -> Unit =
        {
            Icon(
                Icons.Default.Clear,
                contentDescription = stringResource(R.string.a11y_search_clear_button),
                tint = AppTheme.colors.onSurfaceVariant
            )
        }
}
