/*
 * Material top bars that pair a title with one navigation icon, either a back arrow or a close
 * cross. Each string-resource form resolves the title and calls the plain-string form, which
 * passes its icon and callback to one private builder, so colours and layout are set in a single
 * place.
 */
package com.calnovo.app.base.presentation.components

import androidx.annotation.StringRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.styles.AppTheme

/** Top bar with a title and a back arrow that calls [onBack]. */
@Composable
fun ToolbarWithBack(@StringRes title: Int, onBack: () -> Unit, modifier: Modifier = Modifier) {
    ToolbarWithBack(title = stringResource(title), onBack = onBack, modifier = modifier)
}

@Composable
fun ToolbarWithBack(title: String, onBack: () -> Unit, modifier: Modifier = Modifier) {
    // The auto-mirrored arrow flips in right-to-left layouts, so it always points toward the start
    // edge.
    TitledToolbar(title = title, icon = Icons.AutoMirrored.Filled.ArrowBack, onIconClick = onBack, modifier = modifier)
}

/** Top bar with a title and a close cross that calls [onClose]. */
@Composable
fun ToolbarWithClose(@StringRes title: Int, onClose: () -> Unit, modifier: Modifier = Modifier) {
    ToolbarWithClose(title = stringResource(title), onClose = onClose, modifier = modifier)
}

@Composable
fun ToolbarWithClose(title: String, onClose: () -> Unit, modifier: Modifier = Modifier) {
    TitledToolbar(title = title, icon = Icons.Filled.Close, onIconClick = onClose, modifier = modifier)
}

/**
 * Holds no state; a tap on the icon goes straight to the caller's callback, and the title is
 * whatever text it was given.
 */
@Composable
private fun TitledToolbar(title: String, icon: ImageVector, onIconClick: () -> Unit, modifier: Modifier) {
    // Background and content colours come from AppTheme rather than the Material defaults, so all
    // four toolbars share them.
    TopAppBar(
        modifier = modifier,
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onIconClick) {
                Icon(imageVector = icon, contentDescription = null)
            }
        },
        backgroundColor = AppTheme.colors.topBarBackground,
        contentColor = AppTheme.colors.topBarContent,
    )
}
