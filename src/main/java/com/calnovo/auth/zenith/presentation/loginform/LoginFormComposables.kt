package com.calnovo.auth.zenith.presentation.loginform

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.auth.resources.AuthStringIds

/**
 * Holds composable hint lambdas for the login form fields. The strings are resolved inside each
 * lambda, so they pick up the current locale when composed.
 */
object LoginFormComposables {

    /**
     * Email hint text of the login form, marked as required with an asterisk
     * */
    val emailHintLambda: @Composable () -> Unit = {
        Text(text = "${stringResource(AuthStringIds.authentication_email_hint)}*")
    }

    /**
     * Password hint text of the login form, marked as required with an asterisk
     * */
    val passwordHintLambda: @Composable () -> Unit = {
        Text(text = "${stringResource(AuthStringIds.authentication_password_hint)}*")
    }
}
