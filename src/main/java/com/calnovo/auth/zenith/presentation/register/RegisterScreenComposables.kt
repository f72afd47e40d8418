/*
 * Holds fixed composable lambdas that render the authentication title and the email, password and
 * confirm-password hints, each hint ending in an asterisk.
 */
package com.calnovo.auth.zenith.presentation.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R
import com.calnovo.app.R.string as AuthenticationStrings

object RegisterScreenComposables {
    val titleLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.title_activity_authentication))
    }

    /**
     * The asterisk is concatenated outside the string resource, so it appears in every locale
     * without being translated.
     */
    val emailHintLambda: @Composable () -> Unit = {
        Text(stringResource(AuthenticationStrings.authentication_email_hint) + "*")
    }

    val passwordHintLambda: @Composable () -> Unit = {
        Text(stringResource(AuthenticationStrings.authentication_password_hint) + "*")
    }

    val confirmPasswordHintLambda: @Composable () -> Unit = {
        Text(stringResource(AuthenticationStrings.authentication_confirm_password_hint) + "*")
    }
}
