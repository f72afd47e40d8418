/*
 * Holds lambda1, a composable that draws the profile tab title using the theme's primary text
 * color and bold title style.
 */
package com.calnovo.app.profile.main.presentation.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme

object ProfileTitleComposables {
    internal val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(StringRes.tab_title_profile),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.titleBold,
        )
    }
}
