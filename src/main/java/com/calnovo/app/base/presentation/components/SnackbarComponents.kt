package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.WindowSize

/**
 * Exact bracketed marker text; anything matching against it must use this same string.
 */
const val GREEN_SNACKBAR_PREFIX: String = "[GREEN]"

/**
 * A [SnackbarHost] that honors the window size.
 *
 * @param hostState [SnackbarHostState] object that controls the snackbar's state.
 * @param windowSize The verified [WindowSize] of the device
 * @param snackbar the Snackbar composable that this host will display based on the
 * Snackbar data received from the [SnackbarHostState]
 */
@Composable
fun SnackbarHostWithWindowSize(
    hostState: SnackbarHostState,
    windowSize: WindowSize,
    snackbar: @Composable (SnackbarData) -> Unit = { SnackbarWithParams(snackbarData = it) }
) {
    // Larger windows center the snackbar and clamp it to 320–576 dp, e.g. a 900 dp window gives
    // 576 dp with 162 dp each side.
    val snackbarCustomModifier = when (windowSize) {
        // compact width keeps the default placement
        WindowSize.Compact -> Modifier
        else -> Modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .widthIn(min = 320.dp, max = 576.dp)
    }
    SnackbarHost(
        hostState = hostState,
        modifier = snackbarCustomModifier,
        snackbar = snackbar
    )
}
