/*
 * Provides a remembered ReaderColors through LocalReaderTheme, then hands the caller's appColors,
 * typography and shapes to AppTheme.
 */
package app.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

@Composable
fun ReaderTheme(
    colors: ReaderColors,
    typography: ReaderTypography = ReaderTypography.Default,
    shapes: ReaderShapes = ReaderShapes(),
    content: @Composable () -> Unit,
) {
    val currentColors = remember { colors.copy() }
    // Runs on every recomposition, passing the latest colors to the instance kept since first
    // composition.
    currentColors.update(colors)
    
    CompositionLocalProvider(
        LocalReaderTheme provides currentColors,
    ) {
        AppTheme(
            colors = colors.appColors,
            typography = typography,
            shapes = shapes,
            content = content
        )
    }
}
