/*
 * Renders one clickable label whose first run uses the primary colour and whose second run, the
 * sign-up text, uses the secondary colour.
 */
package auth.zenith.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.auth.resources.AuthStringIds
import com.calnovo.app.R.string as CalnovoStringIds
import app.styles.AppTheme

/** Register label according to zenith theme */
@Composable
fun ZenithRegisterLabel(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = AppTheme.colors.primary)) {
            // The appended space separates the two styled runs, which are otherwise joined with no
            // separator.
            append(stringResource(CalnovoStringIds.calnovo_have_account) + " ")
        }
        withStyle(SpanStyle(color = AppTheme.colors.secondary)) {
            append(stringResource(AuthStringIds.sign_up_button))
        }
    }
    // clickable wraps the caller's modifier, so taps anywhere on the text call onClick.
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        style = AppTheme.typography.bodyMedium
    )
}
