/*
 * Shows the storefront tab's main top app bar with its localized title and no navigation icon.
 * isEnabled only decides whether the logo is shown. Two previews render the bar with the logo on
 * and off.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import app.ui.topappbar.MainTopAppBar

@Composable
fun StorefrontTopBar(isEnabled: Boolean) {
    MainTopAppBar(
        title = stringResource(StringRes.tab_title_storefront),
        showLogo = isEnabled,
        showNavigationIcon = false
    )
}

@Composable
@Preview
@PreviewLightDark
private fun StorefrontTopBarPreview() {
    AppTheme {
        StorefrontTopBar(isEnabled = true)
    }
}

@Composable
@Preview
@PreviewLightDark
@Preview(locale = "es")
private fun StorefrontTopBarPreview2() {
    AppTheme {
        StorefrontTopBar(isEnabled = false)
    }
}
