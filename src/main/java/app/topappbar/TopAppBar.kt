/*
 * Wraps the Material TopAppBar with the app's background colour and a fixed 2.dp elevation. The
 * first overload takes composable slots. The second builds those slots from a plain title string
 * and a TopAppBarNavigationIcon, then delegates to the first.
 */
package app.topappbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.styles.AppTheme

@Composable
fun AppTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = TopAppBarSingletons.scopedLambda1,
) {
    // The background colour comes from AppTheme, so callers of either overload cannot override it
    // here.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = AppTheme.colors.topAppBarBackground(),
        elevation = 2.dp,
    )
}

@Composable
fun AppTopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    navigationIcon: TopAppBarNavigationIcon? = null,
    actions: @Composable RowScope.() -> Unit = TopAppBarSingletons.scopedLambda2,
) {
    AppTopAppBar(
        title = {
            if (title != null) {
                AppTopAppBarTitle(title)
            }
        },
        modifier = modifier,
        navigationIcon = navigationIcon?.let {
            {
                // Both kinds currently render the back arrow
                when (it) {
                    is TopAppBarNavigationIcon.Arrow -> AppTopAppBarNavIconArrow(onClick = it.onClick)
                    is TopAppBarNavigationIcon.Custom -> AppTopAppBarNavIconArrow(onClick = it.onClick)
                }
            }
        },
        actions = actions,
    )
}
