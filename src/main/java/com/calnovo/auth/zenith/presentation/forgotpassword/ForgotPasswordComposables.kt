/*
 * Supplies an email label as a composable lambda that shows the text of a localized string
 * resource.
 */
package com.calnovo.auth.zenith.presentation.forgotpassword

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.auth.resources.AuthStringIds

internal object ForgotPasswordComposables {

    val EmailLabel: @Composable () -> Unit = {
        Text(text = stringResource(AuthStringIds.authentication_email_hint))
    }
}
