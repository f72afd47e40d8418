/*
 * Connects the app palette CalnovoColors to Compose through three pieces: a composition local that
 * must be provided before it is read, a mapping onto Material Colors, and an in-place copy from
 * another palette.
 */
package app.styles

import androidx.compose.material.Colors as MaterialColors
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provider throws IllegalStateException through error().
 */
val LocalCalnovoTheme = staticCompositionLocalOf<CalnovoColors> { error("CalnovoTheme must be provided") }

/**
 * Material Colors takes primary, primaryVariant, secondary, secondaryVariant, background, surface,
 * error, onPrimary, onSecondary, onBackground, onSurface, onError and isLight in that order. Here
 * quinaryText fills onPrimary, onSecondary and onError, primaryText fills onBackground and
 * onSurface, and isLight is the negation of isDark.
 */
fun CalnovoColors.toMaterialColors(): MaterialColors = MaterialColors(
    primary,
    primary,
    secondary,
    secondary,
    background,
    surface,
    error,
    quinaryText,
    quinaryText,
    primaryText,
    primaryText,
    quinaryText,
    !isDark
)

/**
 * Mutates this instance instead of returning a new one, so every holder of the reference sees the
 * new values; a property missing from this list keeps its old value.
 */
fun CalnovoColors.updateFrom(other: CalnovoColors) {
    this.isDark = other.isDark
    this.primary = other.primary
    this.secondary = other.secondary
    this.success = other.success
    this.successText = other.successText
    this.error = other.error
    this.warning = other.warning
    this.background = other.background
    this.surface = other.surface
    this.menuBackground = other.menuBackground
    this.onSurfaceHighEmphasis = other.onSurfaceHighEmphasis
    this.onSurfaceMediumEmphasis = other.onSurfaceMediumEmphasis
    this.onSurfaceDisabled = other.onSurfaceDisabled
    this.primaryText = other.primaryText
    this.secondaryText = other.secondaryText
    this.tertiaryText = other.tertiaryText
    this.quaternaryText = other.quaternaryText
    this.quinaryText = other.quinaryText
    this.activeText = other.activeText
    this.buttonText = other.buttonText
    this.shimmerLightColor = other.shimmerLightColor
    this.shimmerMediumColor = other.shimmerMediumColor
    this.shimmerDarkColor = other.shimmerDarkColor
    this.buttonBackground = other.buttonBackground
    this.snackbarBackground = other.snackbarBackground
}
