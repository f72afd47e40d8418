/*
 * Draws a top-bar title as Text, using the colour and typography from AppTheme.
 */
package app.topappbar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.styles.AppTheme

@Composable
fun AppTopAppBarTitle(title: String) {
    Text(
        text = title,
        color = AppTheme.colors.topAppBarTitle(),
        style = AppTheme.typography.topAppBarTitle(),
    )
}
