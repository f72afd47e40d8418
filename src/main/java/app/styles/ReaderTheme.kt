/*
 * Composition local carrying the reader palette; reading it without a provider throws.
 */
package app.styles

import androidx.compose.runtime.staticCompositionLocalOf

val LocalReaderTheme = staticCompositionLocalOf<ReaderColors> { error("ReaderTheme must be provided") }
