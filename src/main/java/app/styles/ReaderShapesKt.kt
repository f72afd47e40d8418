package app.styles

import androidx.compose.material.Shapes
import androidx.compose.runtime.staticCompositionLocalOf

/** [CompositionLocal] para acceso a las formas actuales de [AppTheme]. */
val LocalReaderShapes = staticCompositionLocalOf { createDefaultShapes() }

/**
 * Used lazily, only when no AppTheme provides shapes above the reader.
 */
private fun createDefaultShapes(): ReaderShapes = ReaderShapes()

/**
 * Maps the three shape sizes one to one onto Material's Shapes.
 */
fun ReaderShapes.toMaterialShapes(): Shapes {
    return Shapes(
        small = small,
        medium = medium,
        large = large,
    )
}
