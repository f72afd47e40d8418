/*
 * Wraps the shared top app bar for media screens, resolving the title from a string resource,
 * always hiding the logo and showing the back icon only when showBack is true.
 */
package components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.topappbar.MainTopAppBar as TopBar

@Composable
fun MediaContentTopBar(
    showBack: Boolean,
    showTitleDivider: Boolean,
    @StringRes titleRes: Int,
    onNavigateUp: () -> Unit
) {
    TopBar(
        title = stringResource(titleRes),
        onNavigationClick = onNavigateUp,
        showNavigationIcon = showBack,
        showLogo = false,
    )
}
