/*
 * Draws the toolbar's filter action by passing the filter drawable, the applied-filter count and a
 * localized label to BadgeIcon.
 */
package com.calnovo.app.issuelist.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.base.presentation.components.BadgeIcon
import com.calnovo.sdk.R

/**
 * Arguments go to BadgeIcon by position, so their order must follow its parameter list.
 */
@Composable
internal fun FilterBadgeContent(filtersAppliedCount: Int) =
    BadgeIcon(
        R.drawable.ic_filter_list,
        filtersAppliedCount,
        stringResource(StringRes.filter),
    )
