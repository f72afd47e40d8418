package app.styles

import androidx.compose.runtime.Composable

/**
 * Named palettes to pass to AppTheme.
 */
object AppThemeStyle {
    /**
     * The palette of the current app theme, read from the XML colors.
     */
    @Composable
    fun standard(): AppColors = rememberColors()
}
