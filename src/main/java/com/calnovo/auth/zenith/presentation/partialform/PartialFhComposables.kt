package com.calnovo.auth.zenith.presentation.partialform

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as PartialStringIds

/**
 * Holds composable label and placeholder lambdas for the partial fh form. Each string is resolved
 * at composition time, not when the object loads.
 */
object PartialFhComposables {

    /**
     * Email field text of the partial fh form
     * */
    val emailLabelLambda: @Composable () -> Unit = {
        Text(text = stringResource(PartialStringIds.your_email))
    }

    /**
     * Account number placeholder text of the partial fh form
     * */
    val accountPlaceholderLambda: @Composable () -> Unit = {
        Text(text = stringResource(PartialStringIds.partial_sign_up_account_placeholder))
    }
}
