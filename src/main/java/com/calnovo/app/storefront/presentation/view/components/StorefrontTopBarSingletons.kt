/*
 * Holds four fixed composable lambdas that draw the storefront top bar, enabled or disabled,
 * either on its own or inside a Surface that uses the matching bare lambda as its content.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object StorefrontTopBarSingletons {
    val lambda1: @Composable () -> Unit = @Composable {
        StorefrontTopBar(isEnabled = true)
    }
    val lambda2: @Composable () -> Unit = @Composable {
        Surface(content = lambda1)
    }
    val lambda3: @Composable () -> Unit = @Composable {
        StorefrontTopBar(isEnabled = false)
    }
    val lambda4: @Composable () -> Unit = @Composable {
        Surface(content = lambda3)
    }
}
