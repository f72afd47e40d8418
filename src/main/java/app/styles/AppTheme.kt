package app.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Read access to the values the AppTheme composable provides, e.g. AppTheme.colors.primary or
 * AppTheme.typography.body.
 */
object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppTheme.current

    val typography: ReaderTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalReaderTypography.current

    val shapes: ReaderShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalReaderShapes.current
}
