/*
 * Provides the back-arrow icon for the toolbar's navigation slot, with a localized description for
 * screen readers.
 */
package com.calnovo.app.issuelist.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes

/**
 * The AutoMirrored arrow flips in right-to-left layouts, so it points toward the layout's start
 * edge.
 */
@Composable
internal fun SearchBackButtonContent() =
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(StringRes.a11y_back_button_search),
    )
