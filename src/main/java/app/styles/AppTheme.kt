/*
 * Lets composables read the theme values that AppTheme provides through composition locals.
 */
package app.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Read access to the values the AppTheme composable provides, e.g. AppTheme.colors.primary or
 * AppTheme.typography.body.
 */
object AppTheme {
    /**
     * Every getter reads a CompositionLocal, so it works only during composition.
     * ReadOnlyComposable lets it do so without adding a group of its own.
     */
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

    /**
     * The reader palette; only inside a ReaderTheme.
     */
    val readerColors: ReaderColors
        @Composable
        @ReadOnlyComposable
        get() = LocalReaderTheme.current

    // The names some screens use for the values above.
    val textStyles: ReaderTypography
        @Composable
        @ReadOnlyComposable
        get() = typography

    /**
     * The functions return exactly what the properties of the same names return.
     */
    @Composable
    @ReadOnlyComposable
    fun colorScheme(): AppColors = colors

    @Composable
    @ReadOnlyComposable
    fun textStyle(): ReaderTypography = typography

    @Composable
    @ReadOnlyComposable
    fun shapes(): ReaderShapes = shapes
}
