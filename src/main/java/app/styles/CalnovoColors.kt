/*
 * Holds the app palette as a set of independently observable colors. A theme entry point builds
 * one from light, dark or the XML colors and provides it through a composition local. Screens read
 * either the stored fields or the many derived names, which are plain getters over those fields.
 * Changing a field in place recomposes only the readers of that field. copy makes a separate
 * palette whose changes stay apart from the original.
 */
package app.styles

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The app palette. Each field is backed by snapshot state, so updating a field recomposes its
 * readers; the arguments are positional in the order fromXml reads the XML colors.
 */
class CalnovoColors(
    isDark: Boolean,
    primary: Color,
    secondary: Color,
    success: Color,
    successText: Color,
    error: Color,
    warning: Color,
    background: Color,
    surface: Color,
    menuBackground: Color,
    onSurfaceHighEmphasis: Color,
    onSurfaceMediumEmphasis: Color,
    onSurfaceDisabled: Color,
    primaryText: Color,
    secondaryText: Color,
    tertiaryText: Color,
    quaternaryText: Color,
    quinaryText: Color,
    activeText: Color,
    buttonText: Color,
    shimmerLightColor: Color,
    shimmerMediumColor: Color,
    shimmerDarkColor: Color,
    buttonBackground: Color,
    snackbarBackground: Color
) {

    /**
     * Each var has its own MutableState. A read during composition subscribes that scope, and a
     * write recomposes only the scopes that read this one field, not every reader of the palette.
     */
    var isDark by mutableStateOf(isDark)
    var primary by mutableStateOf(primary)
    var secondary by mutableStateOf(secondary)
    var success by mutableStateOf(success)
    var successText by mutableStateOf(successText)
    var error by mutableStateOf(error)
    var warning by mutableStateOf(warning)
    /**
     * background and surface are both white in light(), but differ in dark(): 0xFF121212 for
     * background against 0xFF1E1E1E for surface.
     */
    var background by mutableStateOf(background)
    var surface by mutableStateOf(surface)
    var menuBackground by mutableStateOf(menuBackground)
    /**
     * The three emphasis colors are black in light() and white in dark(), set apart only by alpha:
     * 0xDE is 222/255, about 87%, 0x99 about 60% and 0x61 about 38%.
     */
    var onSurfaceHighEmphasis by mutableStateOf(onSurfaceHighEmphasis)
    var onSurfaceMediumEmphasis by mutableStateOf(onSurfaceMediumEmphasis)
    var onSurfaceDisabled by mutableStateOf(onSurfaceDisabled)
    /**
     * Primary to quinary text form a ramp of falling contrast. In light() they run from 0xFF1F1F1F
     * to 0xFF E8EAED, and in dark() they run the other way.
     */
    var primaryText by mutableStateOf(primaryText)
    var secondaryText by mutableStateOf(secondaryText)
    var tertiaryText by mutableStateOf(tertiaryText)
    var quaternaryText by mutableStateOf(quaternaryText)
    var quinaryText by mutableStateOf(quinaryText)
    var activeText by mutableStateOf(activeText)
    var buttonText by mutableStateOf(buttonText)
    var shimmerLightColor by mutableStateOf(shimmerLightColor)
    var shimmerMediumColor by mutableStateOf(shimmerMediumColor)
    var shimmerDarkColor by mutableStateOf(shimmerDarkColor)
    /**
     * buttonBackground equals primary in both fixed palettes, but it is separate state, so
     * changing primary leaves buttons as they were.
     */
    var buttonBackground by mutableStateOf(buttonBackground)
    /**
     * snackbarBackground runs against the theme: it is dark grey in light() and near-white in
     * dark().
     */
    var snackbarBackground by mutableStateOf(snackbarBackground)

    // The names the screens use for the colors above.
    val onSurface: Color get() = onSurfaceHighEmphasis
    /**
     * These names have no backing state. Each access reads the underlying field, so they always
     * follow its current value. They cannot be assigned, so changes go through the stored var.
     */
    val onSurfaceVariant: Color get() = onSurfaceMediumEmphasis
    val onSurfaceContrast: Color get() = onSurfaceHighEmphasis
    /**
     * onBackground reads primaryText, not onSurfaceHighEmphasis as onSurface does.
     */
    val onBackground: Color get() = primaryText
    val onPrimary: Color get() = buttonText
    /**
     * onPrimary and onPrimaryVariant both give buttonText, so they never differ.
     */
    val onPrimaryVariant: Color get() = buttonText
    val textPrimary: Color get() = primaryText
    val textSecondary: Color get() = secondaryText
    val text: Color get() = primaryText
    val contentPrimary: Color get() = primaryText
    val contentSecondary: Color get() = secondaryText
    val shimmer: Color get() = shimmerMediumColor
    val shimmerVariant: Color get() = shimmerLightColor
    val shimmerSecondary: Color get() = shimmerDarkColor
    /**
     * All six bar and tab background names give surface, so one write to surface recolors all of
     * them.
     */
    val topBar: Color get() = surface
    val topBarBackground: Color get() = surface
    val topAppBarBackground: Color get() = surface
    val toolbarBackground: Color get() = surface
    val tabBackground: Color get() = surface
    val tabRowContainer: Color get() = surface
    val topBarContent: Color get() = primaryText
    val toolbarContent: Color get() = primaryText
    val topAppBarTitle: Color get() = primaryText
    /**
     * Selected tabs use activeText and unselected tabs use secondaryText. In light(), activeText
     * has the same value as primary.
     */
    val tabSelectedContent: Color get() = activeText
    val tabUnselectedContent: Color get() = secondaryText
    val iconTint: Color get() = onSurfaceMediumEmphasis
    val iconDisabled: Color get() = onSurfaceDisabled
    val iconActive: Color get() = activeText
    val iconBackground: Color get() = menuBackground
    val infoIcon: Color get() = secondaryText
    /**
     * accent and info both give secondary.
     */
    val accent: Color get() = secondary
    val brandPrimary: Color get() = primary
    val color: Color get() = primary
    val badgeBackground: Color get() = primary
    val link: Color get() = activeText
    val info: Color get() = secondary
    val placeholder: Color get() = tertiaryText
    /**
     * outline and border give quaternaryText, while divider gives the next step of the ramp,
     * quinaryText. In light() that makes dividers fainter than borders (0xFFE8EAED against
     * 0xFFBDC1C6).
     */
    val outline: Color get() = quaternaryText
    val border: Color get() = quaternaryText
    val divider: Color get() = quinaryText
    /**
     * Outlines follow the emphasis colors: medium emphasis when enabled and the disabled alpha
     * when disabled.
     */
    val enabledOutline: Color get() = onSurfaceMediumEmphasis
    val disabledOutline: Color get() = onSurfaceDisabled
    val disabled: Color get() = onSurfaceDisabled
    val snackbarContent: Color get() = buttonText
    /**
     * Both snackbar success names give success, the pale fill (0xFFE6F4EA in light()), not
     * successText, the dark green text color.
     */
    val snackbarSuccess: Color get() = success
    val snackbarSuccessBackground: Color get() = success
    val surfaceQuaternary: Color get() = menuBackground
    val tagText: Color get() = buttonText

    // Colors some screens read through a call.
    fun snackbarBackground(): Color = snackbarBackground
    fun snackbarSuccessBackground(): Color = success
    fun topAppBarBackground(): Color = surface
    fun topAppBarTitle(): Color = primaryText

    /**
     * A new instance with new state holders, so changes to the copy do not reach the original.
     */
    fun copy(
        isDark: Boolean = this.isDark,
        primary: Color = this.primary,
        secondary: Color = this.secondary,
        success: Color = this.success,
        successText: Color = this.successText,
        error: Color = this.error,
        warning: Color = this.warning,
        background: Color = this.background,
        surface: Color = this.surface,
        menuBackground: Color = this.menuBackground,
        onSurfaceHighEmphasis: Color = this.onSurfaceHighEmphasis,
        onSurfaceMediumEmphasis: Color = this.onSurfaceMediumEmphasis,
        onSurfaceDisabled: Color = this.onSurfaceDisabled,
        primaryText: Color = this.primaryText,
        secondaryText: Color = this.secondaryText,
        tertiaryText: Color = this.tertiaryText,
        quaternaryText: Color = this.quaternaryText,
        quinaryText: Color = this.quinaryText,
        activeText: Color = this.activeText,
        buttonText: Color = this.buttonText,
        shimmerLightColor: Color = this.shimmerLightColor,
        shimmerMediumColor: Color = this.shimmerMediumColor,
        shimmerDarkColor: Color = this.shimmerDarkColor,
        buttonBackground: Color = this.buttonBackground,
        snackbarBackground: Color = this.snackbarBackground
    ): CalnovoColors = CalnovoColors(
        isDark,
        primary,
        secondary,
        success,
        successText,
        error,
        warning,
        background,
        surface,
        menuBackground,
        onSurfaceHighEmphasis,
        onSurfaceMediumEmphasis,
        onSurfaceDisabled,
        primaryText,
        secondaryText,
        tertiaryText,
        quaternaryText,
        quinaryText,
        activeText,
        buttonText,
        shimmerLightColor,
        shimmerMediumColor,
        shimmerDarkColor,
        buttonBackground,
        snackbarBackground
    )

    /**
     * Each call builds a fresh instance with fresh state holders, so changing the palette returned
     * by one call never shows in another call's result.
     */
    companion object {
        /**
         * A fixed light palette, the base the light and sepia reader palettes adjust.
         */
        fun light(): CalnovoColors = CalnovoColors(
            isDark = false,
            primary = Color(0xFF1A73E8),
            secondary = Color(0xFF03DAC6),
            success = Color(0xFFE6F4EA),
            successText = Color(0xFF137333),
            error = Color(0xFFB00020),
            warning = Color(0xFFF9AB00),
            background = Color(0xFFFFFFFF),
            surface = Color(0xFFFFFFFF),
            menuBackground = Color(0xFFF5F5F5),
            onSurfaceHighEmphasis = Color(0xDE000000),
            onSurfaceMediumEmphasis = Color(0x99000000),
            onSurfaceDisabled = Color(0x61000000),
            primaryText = Color(0xFF1F1F1F),
            secondaryText = Color(0xFF5F6368),
            tertiaryText = Color(0xFF80868B),
            quaternaryText = Color(0xFFBDC1C6),
            quinaryText = Color(0xFFE8EAED),
            activeText = Color(0xFF1A73E8),
            buttonText = Color(0xFFFFFFFF),
            shimmerLightColor = Color(0xFFF5F5F5),
            shimmerMediumColor = Color(0xFFE0E0E0),
            shimmerDarkColor = Color(0xFFBDBDBD),
            buttonBackground = Color(0xFF1A73E8),
            snackbarBackground = Color(0xFF323232)
        )

        /**
         * A fixed dark palette, the base the dark and gray reader palettes adjust.
         */
        fun dark(): CalnovoColors = CalnovoColors(
            isDark = true,
            primary = Color(0xFF8AB4F8),
            secondary = Color(0xFF03DAC6),
            success = Color(0xFF1E3A2A),
            successText = Color(0xFF81C995),
            error = Color(0xFFCF6679),
            warning = Color(0xFFFDD663),
            background = Color(0xFF121212),
            surface = Color(0xFF1E1E1E),
            menuBackground = Color(0xFF2C2C2C),
            onSurfaceHighEmphasis = Color(0xDEFFFFFF),
            onSurfaceMediumEmphasis = Color(0x99FFFFFF),
            onSurfaceDisabled = Color(0x61FFFFFF),
            primaryText = Color(0xFFE8EAED),
            secondaryText = Color(0xFFBDC1C6),
            tertiaryText = Color(0xFF9AA0A6),
            quaternaryText = Color(0xFF5F6368),
            quinaryText = Color(0xFF3C4043),
            activeText = Color(0xFF8AB4F8),
            buttonText = Color(0xFF202124),
            shimmerLightColor = Color(0xFF2C2C2C),
            shimmerMediumColor = Color(0xFF3C3C3C),
            shimmerDarkColor = Color(0xFF4C4C4C),
            buttonBackground = Color(0xFF8AB4F8),
            snackbarBackground = Color(0xFFE8EAED)
        )
    }
}
