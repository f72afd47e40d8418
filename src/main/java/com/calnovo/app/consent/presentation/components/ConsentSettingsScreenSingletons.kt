/*
 * Holds two composable lambdas, an app bar title and a back arrow icon, as properties of one
 * object. Each is created once and reused wherever a composable slot needs it.
 */
package com.calnovo.app.consent.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

internal object ConsentSettingsScreenSingletons {
    /**
     * Shows the settings screen's app bar title in the top bar colour and style.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(StringRes.appconsent_settings_screen_appbar_title),
            color = AppTheme.colors.topBarContent,
            style = AppTheme.typography.topBarTitle,
        )
    }

    /**
     * Gives the back arrow a string description so screen readers can announce it.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(StringRes.a11y_back_button_search),
        )
    }
}
