/*
 * Holds reusable Compose text content: two uppercase button labels from the platform's cancel and
 * OK strings, and the app's logout confirmation message.
 */
package com.calnovo.app.profile.account.main.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes

internal object AccountFragmentComposables {

    /**
     * The RowScope receiver matches the content slot type of Material3 buttons.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel).uppercase())
    }

    val lambda2: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok).uppercase())
    }

    val lambda3: @Composable () -> Unit = {
        Text(stringResource(StringRes.confirm_logout))
    }
}
