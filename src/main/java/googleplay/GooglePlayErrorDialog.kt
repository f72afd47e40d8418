/*
 * Stateless: it shows while composed and leaves only when the caller stops composing it, so
 * onDismiss must clear the caller's flag or the dialog stays up.
 */
package googleplay

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R

/**
 * Tells the user a Google Play purchase could not be completed. Its single button and an outside
 * tap both call [onDismiss]; the caller owns the visibility flag.
 */
@Composable
fun GooglePlayErrorDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.error_google_iap_title)) },
        text = { Text(text = stringResource(R.string.error_google_iap_description)) },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // The platform's own OK string, translated without an app resource.
                Text(text = stringResource(android.R.string.ok))
            }
        }
    )
}
