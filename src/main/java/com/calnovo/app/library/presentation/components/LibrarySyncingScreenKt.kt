/*
 * Renders a scaffold with only the unlogged top bar and an empty body, forwarding the bottom-bar
 * position flag to that bar.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

@Composable
fun LibrarySyncingScreen(isInBottomBarFirstPosition: Boolean) {
    Scaffold(
        topBar = { LibraryUnloggedTopBar(isInBottomBarFirstPosition) },
    ) {
    }
}
