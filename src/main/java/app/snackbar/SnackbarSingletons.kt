/*
 * Supplies the default snackbar content: an optional dismiss button, plus a message whose marker
 * selects the success or regular theme colour.
 */
package app.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.styles.AppTheme

/**
 * Default content for CalnovoSnackbar. Tapping the action button only calls dismiss on the snackbar
 * data.
 */
val CalnovoSnackbarLambda: @Composable (SnackbarData) -> Unit = { data ->
    val actionLabel = data.visuals.actionLabel
    val actionComposable: (@Composable () -> Unit)? = if (actionLabel != null) {
        // Built only when an action label exists; otherwise the snackbar gets a null action and
        // shows no button.
        @Composable {
            TextButton(
                colors = ButtonDefaults.textButtonColors(
                    contentColor = AppTheme.colors.primary
                ),
                onClick = {
                    data.dismiss()
                }
            ) {
                Text(actionLabel)
            }
        }
    } else {
        null
    }

    // "[GREEN]" in the message selects the success background
    val message = data.visuals.message
    val (filteredMessage, snackbarColor) = if (message.contains("[GREEN]")) {
        // Every occurrence of the marker is removed, so it never appears in the displayed text.
        message.replace("[GREEN]", "") to AppTheme.colors.snackbarSuccess
    } else {
        // Messages without the marker keep their text unchanged and use the regular background
        // colour.
        message to AppTheme.colors.snackbarBackground
    }

    Snackbar(
        modifier = Modifier.padding(12.dp),
        action = actionComposable,
        containerColor = snackbarColor,
        contentColor = AppTheme.colors.snackbarContent,
        content = { Text(text = filteredMessage) },
    )

}
