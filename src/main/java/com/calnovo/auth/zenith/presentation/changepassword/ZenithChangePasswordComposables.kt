/*
 * Holds three composable lambdas, each rendering a Text with a localized label for the current,
 * new and confirmation password fields of the change-password form.
 */
package com.calnovo.auth.zenith.presentation.changepassword

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.auth.resources.AuthStringIds

internal object ZenithChangePasswordComposables {
    val currentPasswordLabel = @Composable {
        Text(text = stringResource(AuthStringIds.current_password))
    }
    val newPasswordLabel = @Composable {
        Text(text = stringResource(AuthStringIds.new_password))
    }

    val confirmPasswordLabel = @Composable {
        Text(text = stringResource(AuthStringIds.confirm_new_password))
    }
}
