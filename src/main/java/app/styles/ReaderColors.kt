/*
 * Holds the reader screen's palette: a base CalnovoColors plus five reader-specific colors. Each
 * one is backed by mutableStateOf, so composables that read a property recompose when it changes.
 * copy builds a separate instance, while assignFrom overwrites this one in place; the companion's
 * current reads whatever LocalReaderTheme provides.
 */
package app.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

class ReaderColors(
    calnovoColors: CalnovoColors,
    topBar: Color,
    bottomBar: Color,
    bottomSheet: Color,
    tocBackground: Color,
    divider: Color
) {

    var calnovoColors by mutableStateOf(calnovoColors)

    var topBar: Color by mutableStateOf(topBar)

    var bottomBar: Color by mutableStateOf(bottomBar)

    var bottomSheet: Color by mutableStateOf(bottomSheet)

    var tocBackground: Color by mutableStateOf(tocBackground)

    var divider: Color by mutableStateOf(divider)

    /**
     * Defaults to the current values, but the new instance gets the same CalnovoColors reference
     * rather than a duplicate of it.
     */
    fun copy(
        calnovoColors: CalnovoColors = this.calnovoColors,
        topBar: Color = this.topBar,
        bottomBar: Color = this.bottomBar,
        bottomSheet: Color = this.bottomSheet,
        tocBackground: Color = this.tocBackground,
        divider: Color = this.divider,
    ): ReaderColors = ReaderColors(calnovoColors, topBar, bottomBar, bottomSheet, tocBackground, divider)

    /**
     * Copies references, so afterwards both instances share one CalnovoColors object, and an
     * in-place updateFrom on it shows through both.
     */
    fun assignFrom(other: ReaderColors) {
        calnovoColors = other.calnovoColors
        topBar = other.topBar
        bottomBar = other.bottomBar
        bottomSheet = other.bottomSheet
        tocBackground = other.tocBackground
        divider = other.divider
    }

    /**
     * The reading progress indicator takes the palette's primary color.
     */
    val progress: Color get() = calnovoColors.primary

    companion object {
        /**
         * Throws if no ReaderColors has been provided through LocalReaderTheme.
         */
        val current: ReaderColors
            @Composable
            @ReadOnlyComposable
            get() = LocalReaderTheme.current
    }
}
