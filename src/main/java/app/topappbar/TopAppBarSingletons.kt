/*
 * Holds shared composable lambdas in one object, so each reference reuses the same instance.
 */
package app.topappbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object TopAppBarSingletons {

    val scopedLambda1: @Composable RowScope.() -> Unit = { }

    val scopedLambda2: @Composable RowScope.() -> Unit = { }

    val titleLambda3: @Composable () -> Unit = { AppTopAppBarTitle("Title") }

    val navIconLambda4: @Composable () -> Unit = { AppTopAppBarNavIconArrow(onClick = {}) }

    /**
     * Renders a slot-based AppTopAppBar with a "Title" text and a back arrow whose click does
     * nothing.
     */
    val previewLambda5: @Composable () -> Unit = {
        AppTopAppBar(
            title = titleLambda3,
            navigationIcon = navIconLambda4
        )
    }
}
