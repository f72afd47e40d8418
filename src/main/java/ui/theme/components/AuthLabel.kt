/*
 * Builds a two-colour annotated string from the theme's colours and shows it as one Text, where a
 * tap anywhere on the text calls onClick.
 */
package ui.theme.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.styles.AppTheme

/**
 * "<start> <end>" in one clickable line, the end part in the secondary colour, e.g. "Already have
 * an account? Sign in".
 */
@Composable
fun AuthLabel(
    modifier: Modifier = Modifier,
    labelStartText: String,
    labelEndText: String,
    onClick: () -> Unit,
) {
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = AppTheme.colors.primary)) {
            // The separating space belongs to the first span, so the gap takes the primary colour
            // and the two parts never run together.
            append("$labelStartText ")
        }
        withStyle(SpanStyle(color = AppTheme.colors.secondary)) {
            append(labelEndText)
        }
    }
    // clickable is chained after the caller's modifier, so the tap area is the Text as that
    // modifier sizes it.
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        style = AppTheme.typography.bodyMedium,
    )
}
