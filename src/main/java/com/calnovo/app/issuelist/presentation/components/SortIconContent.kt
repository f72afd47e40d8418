/*
 * Provides the sort action icon: an SDK drawable tinted with the theme's primary color and
 * labelled with a localized sort title.
 */
package com.calnovo.app.issuelist.presentation.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import com.calnovo.sdk.R

/**
 * The drawable comes from com.calnovo.sdk.R, while the description comes from the app's own
 * strings.
 */
@Composable
internal fun SortIconContent() =
    Icon(
        painter = painterResource(R.drawable.ic_icon_filled_sort),
        contentDescription = stringResource(StringRes.sort_title),
        tint = AppTheme.colors.primary,
    )
