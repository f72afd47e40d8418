/*
 * Gives snackbar hosts a one-argument composable for each message and hands the snackbar data on
 * to SnackbarHostWithWindowSizeSingletons.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

/**
 * The app's snackbar for one message: 12dp padding, an action button when the data has an action
 * label, and the success background for messages tagged with [GREEN_SNACKBAR_PREFIX].
 */
@Composable
fun SnackbarWithParams(snackbarData: SnackbarData) {
    SnackbarHostWithWindowSizeSingletons.lambda1(snackbarData)
}
