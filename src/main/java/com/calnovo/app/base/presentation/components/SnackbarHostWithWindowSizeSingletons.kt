/*
 * Stores the composable lambda that renders each snackbar from its SnackbarData. It builds an
 * optional action button, then picks the message text and background color from the message's
 * content. Both go into a padded Snackbar.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.styles.AppTheme

internal object SnackbarHostWithWindowSizeSingletons {
    /**
     * actionComposable is null when actionLabel is null, so the Snackbar then gets no action and
     * draws no button.
     */
    val lambda1: @Composable (SnackbarData) -> Unit =
        @Composable { snackbarData: SnackbarData ->
            val actionComposable: (@Composable () -> Unit)? = snackbarData.actionLabel?.let { actionLabel ->
                @Composable {
                    val colors = ButtonDefaults.textButtonColors(
                        contentColor = SnackbarDefaults.primaryActionColor
                    )
                    // Clicking calls performAction, so the showSnackbar call that raised this
                    // message returns ActionPerformed.
                    TextButton(
                        onClick = { snackbarData.performAction() },
                        colors = colors,
                        content = { Text(actionLabel) }
                    )
                }
            }
            // Messages tagged with [GREEN] are shown without the tag on the highlighted background.
            val (message, backgroundColor) = if (snackbarData.message.contains("[GREEN]")) {
                // replace removes every occurrence of the tag, so "Saved[GREEN]" is shown as
                // "Saved" on the success background.
                snackbarData.message.replace("[GREEN]", "") to AppTheme.colors.snackbarSuccessBackground()
            } else {
                snackbarData.message to AppTheme.colors.snackbarBackground()
            }
            // The 12 dp padding is applied outside the Snackbar, keeping it clear of the host's
            // edges.
            Snackbar(
                modifier = Modifier.padding(12.dp),
                action = actionComposable,
                content = { Text(message) },
                backgroundColor = backgroundColor,
            )
        }
}
