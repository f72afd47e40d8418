/*
 * Holds the sign-out button label as one stored composable lambda, built once with the object
 * instead of on every call; its RowScope receiver matches the content slot of the OutlinedButton
 * in DeviceItem.
 */
package com.calnovo.app.profile.account.devices.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R
import app.styles.AppTheme

/**
 * [DeviceItem] reusable lambdas of Composable.
 *
 */
object DeviceItemComposables {

    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.device_limit_signout_button),
            style = AppTheme.typography.labelLarge,
        )
    }
}
