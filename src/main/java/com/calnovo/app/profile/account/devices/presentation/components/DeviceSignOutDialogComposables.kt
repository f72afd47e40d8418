/*
 * Keeps three stored composable lambdas showing string-resource text: sign-out and cancel labels
 * with a RowScope receiver, the shape that button content slots take, and a title in the large
 * title style with no receiver.
 */
package com.calnovo.app.profile.account.devices.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R
import app.styles.AppTheme

/**
 * [DeviceSignOutDialog] reusable lambdas of Composable.
 *
 */
object DeviceSignOutDialogComposables {

    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.device_limit_signout_modal_button_signout),
        )
    }

    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.device_limit_signout_modal_button_cancel))
    }

    /**
     * Unlike the other two it needs no RowScope, so it can fill any plain composable slot.
     */
    internal val lambda3: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.device_limit_signout_modal_title),
            style = AppTheme.typography.titleLarge,
        )
    }
}
