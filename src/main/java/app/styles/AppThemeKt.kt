package app.styles

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * Un componente raíz que actualiza los componentes de [MaterialTheme] con
 * nuestros colores, tamaños de letra, y formas personalizados.
 *
 * Adicionalmente, configura [CompositionLocal]s para proveer estos accesos a estos temas.
 */
@Composable
fun AppTheme(
    colors: AppColors = rememberColors(),
    typography: ReaderTypography = ReaderTypography.Default,
    shapes: ReaderShapes = ReaderShapes(),
    content: @Composable () -> Unit
) {
    // Keeping one remembered instance and updating it avoids handing a new object to the locals on
    // every recomposition.
    val currentColors = remember { colors.copy() }.apply { update(colors) }
    
    // Our locals and Material's are set from the same values, so both APIs read the same theme.
    CompositionLocalProvider(
        LocalAppTheme provides currentColors,
        LocalReaderTypography provides typography,
        LocalReaderShapes provides shapes,
        LocalContentColor provides currentColors.onSurface
    ) {
        MaterialTheme(
            colors = currentColors.toMaterialColors(),
            typography = typography.toMaterialTypography(),
            shapes = shapes.toMaterialShapes(),
            content = content
        )
    }
}
