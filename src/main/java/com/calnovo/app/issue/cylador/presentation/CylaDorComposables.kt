/*
 * Holds seven composable lambdas as singleton values. Only lambda4 draws anything; the other six
 * emit no UI when composed.
 */
package com.calnovo.app.issue.cylador.presentation

import androidx.compose.runtime.Composable
import com.calnovo.app.storefront.presentation.view.components.HorizontalArticlesShimmer

// Shared composable lambda instances used by the magazine profile screen.
internal object CylaDorComposables {
    internal val lambda1: @Composable () -> Unit = {}

    internal val lambda2: @Composable () -> Unit = {}

    internal val lambda3: @Composable () -> Unit = {}

    /**
     * Shows the horizontal article shimmer on each composition and takes no parameters, so its
     * look comes wholly from HorizontalArticlesShimmer.
     */
    internal val lambda4: @Composable () -> Unit = {
        HorizontalArticlesShimmer()
    }

    internal val lambda5: @Composable () -> Unit = {}

    internal val lambda6: @Composable () -> Unit = {}

    internal val lambda7: @Composable () -> Unit = {}
}
