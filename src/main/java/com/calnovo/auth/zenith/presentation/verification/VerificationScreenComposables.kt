/*
 * Holds one composable lambda that shows the localized watermark text for the verification code
 * field.
 */
package com.calnovo.auth.zenith.presentation.verification

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R

object VerificationScreenComposables {
    val watermarkLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.emailverification_code_field_watermark))
    }
}
