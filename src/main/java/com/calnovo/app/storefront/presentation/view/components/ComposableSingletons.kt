/*
 * Holds reusable composable lambdas for the storefront: a "view all" label in the label-large
 * style, a "Recommended" section header whose view-all click does nothing, and that header placed
 * on a Surface.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme

object ComposableSingletons {
    /**
     * The RowScope receiver means this lambda can only be passed where Row-scoped content is
     * expected.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringRes.view_all),
            style = AppTheme.typography.labelLarge
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        StorefrontSectionHeader(title = "Recommended", onViewAllClick = {})
    }

    internal val lambda3: @Composable () -> Unit = {
        Surface {
            // Drawing the header inside Surface gives it the Surface's background and content
            // colour.
            lambda2()
        }
    }
}
