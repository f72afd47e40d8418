/*
 * Defines one shared composable lambda that draws the auto-mirrored back arrow with a localized
 * accessibility description.
 */
package com.calnovo.app.explore.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes

/**
 * The arrow flips in right-to-left layouts, and the description string is resolved during
 * composition.
 */
internal val backButtonIcon: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(StringRes.a11y_back_button_search),
        )
    }
