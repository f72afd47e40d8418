/*
 * A composable lambda draws the auto-mirrored back arrow, which flips in right-to-left layouts. A
 * localized string supplies its accessibility description.
 */
package com.calnovo.app.issue.subscription.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as RString

internal val BackButtonIconLambda: @Composable () -> Unit = {
    // Back arrow icon; modifier and tint keep their defaults
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        stringResource(RString.a11y_back_button_search)
    )
}
