/*
 * A thin wrapper over MainTopAppBar that never shows the logo and maps back navigation to the
 * bar's navigation icon and its click.
 */
package ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.topappbar.MainTopAppBar

/**
 * The app's top bar with a title, an optional back arrow and, when [isMenuEnabled], the given
 * menu [actions].
 */
@Composable
fun TopBar(
    title: String,
    modifier: Modifier = Modifier,
    isMenuEnabled: Boolean = true,
    showBack: Boolean = false,
    onBack: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // isMenuEnabled is checked inside the actions lambda, so when it is false the bar gets an
    // actions slot that draws nothing.
    MainTopAppBar(
        modifier = modifier,
        title = title,
        actions = { if (isMenuEnabled) actions() },
        onNavigationClick = onBack,
        showLogo = false,
        showNavigationIcon = showBack,
    )
}
