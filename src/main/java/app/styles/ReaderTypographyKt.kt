package app.styles

import androidx.compose.material.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** Nuestro estilo de texto predeterminado. */
val defaultTextStyle = TextStyle.Default.copy(
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/** [CompositionLocal] para acceso a los tamaños de letras actuales de [AppTheme]. */
val LocalReaderTypography = staticCompositionLocalOf { createDefaultTypography() }

/**
 * The fallback when nothing above provides typography, built fresh from ReaderTypography defaults.
 */
private fun createDefaultTypography(): ReaderTypography = ReaderTypography()

/** Establecer una familia de fuentes predeterminada en un [TextStyle] que no la tenga. */
fun TextStyle.mergeBrush(fontFamily: FontFamily) =
    if (this.fontFamily != null) this else this.copy(fontFamily = fontFamily)

/**
 * FontFamily.Default is only used for styles that name no family; each ReaderTypography style
 * passes through as given.
 */
fun ReaderTypography.toMaterialTypography(): Typography {
    return Typography(
        defaultFontFamily = FontFamily.Default,
        h1 = h1,
        h2 = h2,
        h3 = h3,
        h4 = h4,
        h5 = h5,
        h6 = h6,
        subtitle1 = subtitle1,
        subtitle2 = subtitle2,
        body1 = body1,
        body2 = body2,
        button = button,
        caption = caption,
        overline = overline,
    )
}
