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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.styles.AppTheme

/** Top bar with a title and a back arrow that calls [onBack]. */
@Composable
fun ToolbarWithBack(@StringRes title: Int, onBack: () -> Unit) {
    TitledToolbar(title = title, icon = Icons.AutoMirrored.Filled.ArrowBack, onIconClick = onBack)
}

/** Top bar with a title and a close cross that calls [onClose]. */
@Composable
fun ToolbarWithClose(@StringRes title: Int, onClose: () -> Unit) {
    TitledToolbar(title = title, icon = Icons.Filled.Close, onIconClick = onClose)
}

@Composable
private fun TitledToolbar(@StringRes title: Int, icon: ImageVector, onIconClick: () -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(title)) },
        navigationIcon = {
            IconButton(onClick = onIconClick) {
                Icon(imageVector = icon, contentDescription = null)
            }
        },
        backgroundColor = AppTheme.colors.topBarBackground,
        contentColor = AppTheme.colors.topBarContent,
    )
}
