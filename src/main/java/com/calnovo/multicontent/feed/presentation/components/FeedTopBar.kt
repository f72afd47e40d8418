/*
 * Shows the main top app bar titled "Feed" without a logo, with the navigation icon only when
 * showBack is true, forwarding its click to onUpClick.
 */
package com.calnovo.multicontent.feed.presentation.components

import androidx.compose.runtime.Composable
import app.ui.topappbar.MainTopAppBar

@Composable
fun FeedTopBar(
    showBack: Boolean,
    showMenu: Boolean,
    onUpClick: () -> Unit
) {
    MainTopAppBar(
        title = "Feed",
        onNavigationClick = onUpClick,
        showNavigationIcon = showBack,
        showLogo = false
    )
}
