/*
 * Holds two fixed composable lambdas for a toolbar: one draws the international stores title in
 * the theme's toolbar content colour and title style, and the other draws the auto-mirrored back
 * arrow, which flips in right-to-left layouts.
 */
package com.calnovo.app.profile.newsstandselector.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme

object CydenexSelectorComposables {

    internal val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(StringRes.title_activity_international_stores),
            color = AppTheme.colors.toolbarContent,
            style = AppTheme.typography.toolbarTitle,
        )
    }

    /**
     * A null contentDescription leaves the arrow without a spoken label for accessibility
     * services.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
        )
    }
}
