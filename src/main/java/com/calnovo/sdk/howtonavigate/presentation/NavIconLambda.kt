/*
 * Draws the default filled back-arrow icon, labelled for accessibility with the AppCompat action
 * bar up-navigation description string.
 */
package com.calnovo.sdk.howtonavigate.presentation

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.sdk.R

@Composable
internal fun NavIconLambda() {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = stringResource(R.string.abc_action_bar_up_description)
    )
}
