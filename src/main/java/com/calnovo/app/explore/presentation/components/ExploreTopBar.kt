/*
 * Shows the shared TopBar for explore, with the title taken from a string resource, no back
 * button, and the menu controlled by isEnabled.
 */
package com.calnovo.app.explore.presentation.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ui.TopBar

@Composable
internal fun ExploreTopBar(
    @StringRes titleRes: Int,
    isEnabled: Boolean,
) {
    TopBar(
        title = stringResource(titleRes),
        isMenuEnabled = isEnabled,
        showBack = false,
    )
}
