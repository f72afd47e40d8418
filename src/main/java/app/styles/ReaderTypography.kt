package app.styles

/**
 * The app text styles under the name the theme entry points use for them.
 */
typealias ReaderTypography = CalnovoTypography

/**
 * The default styles, in the app's Roboto Flex family.
 */
val CalnovoTypography.Companion.Default: CalnovoTypography
    get() = default
