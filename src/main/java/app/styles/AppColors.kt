/*
 * Gives the palette type, its composition local and its update and read calls the names the app
 * uses, each forwarding to the Calnovo or reader member it wraps.
 */
package app.styles

import androidx.compose.runtime.Composable

/**
 * The app palette under the name the theme entry points use for it.
 */
typealias AppColors = CalnovoColors

/**
 * The palette local that AppTheme provides; the same local as LocalCalnovoTheme.
 */
val LocalAppTheme = LocalCalnovoTheme

/**
 * Copies every color into this instance, keeping its state holders.
 */
fun CalnovoColors.update(other: CalnovoColors) = updateFrom(other)

/**
 * The palette of the current theme, read from the XML colors.
 */
@Composable
fun rememberColors(): AppColors = fromXml()

/**
 * The app palette inside the reader palette.
 */
val ReaderColors.appColors: AppColors
    get() = calnovoColors

/**
 * Updates this reader palette from other through assignFrom, the reader counterpart of update
 * above.
 */
fun ReaderColors.update(other: ReaderColors) = assignFrom(other)
