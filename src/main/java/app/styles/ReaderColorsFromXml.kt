/*
 * Defines four reader palettes, named dark, gray, light and sepia, as composable extension
 * properties on the ReaderColors companion. Each getter takes a base CalnovoColors preset and,
 * through copy, overrides the accent, background, surface and text fields with reader color
 * resources read by colorResource. It then adds the reader-specific top bar, bottom bar, bottom
 * sheet, contents background and divider colors. Fields that are not overridden keep whatever the
 * preset supplies. Every read runs the getter again and builds a new ReaderColors, so callers that
 * need one stable instance must hold on to it themselves.
 */
package app.styles

import com.calnovo.app.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.colorResource

/**
 * Starts from the dark preset. Background and surface share a single resource, and the three
 * onSurface emphasis levels reuse the primary, secondary and tertiary text resources, so
 * onSurfaceHighEmphasis always equals primaryText. Primary and secondary come from the same reader
 * resources as in the other three palettes.
 */
val ReaderColors.Companion.dark: ReaderColors
    @Composable
    @ReadOnlyComposable
    get() = ReaderColors(
        calnovoColors = CalnovoColors.dark().copy(
            primary = colorResource(id = R.color.reader_primary_color),
            secondary = colorResource(id = R.color.reader_secondary_color),
            background = colorResource(id = R.color.reader_dark_background),
            surface = colorResource(id = R.color.reader_dark_background),
            onSurfaceHighEmphasis = colorResource(id = R.color.reader_dark_primary_text),
            onSurfaceMediumEmphasis = colorResource(id = R.color.reader_dark_secondary_text),
            onSurfaceDisabled = colorResource(id = R.color.reader_dark_tertiary_text),
            primaryText = colorResource(id = R.color.reader_dark_primary_text),
            secondaryText = colorResource(id = R.color.reader_dark_secondary_text),
            tertiaryText = colorResource(id = R.color.reader_dark_tertiary_text),
            quaternaryText = colorResource(id = R.color.reader_dark_quaternary_text),
            quinaryText = colorResource(id = R.color.reader_dark_quinary_text)
        ),
        topBar = colorResource(id = R.color.reader_dark_top_bar),
        bottomBar = colorResource(id = R.color.reader_dark_bottom_bar),
        bottomSheet = colorResource(id = R.color.reader_dark_bottom_sheet),
        tocBackground = colorResource(id = R.color.reader_dark_toc_background),
        divider = colorResource(id = R.color.reader_dark_divider)
    )

/**
 * Also starts from the dark preset and follows the same pattern with grey resources, except for
 * the divider, which uses the dark palette's resource. Changing reader_dark_divider therefore
 * changes both the dark and gray palettes.
 */
val ReaderColors.Companion.gray: ReaderColors
    @Composable
    @ReadOnlyComposable
    get() = ReaderColors(
        calnovoColors = CalnovoColors.dark().copy(
            primary = colorResource(id = R.color.reader_primary_color),
            secondary = colorResource(id = R.color.reader_secondary_color),
            background = colorResource(id = R.color.reader_grey_background),
            surface = colorResource(id = R.color.reader_grey_background),
            onSurfaceHighEmphasis = colorResource(id = R.color.reader_grey_primary_text),
            onSurfaceMediumEmphasis = colorResource(id = R.color.reader_grey_secondary_text),
            onSurfaceDisabled = colorResource(id = R.color.reader_grey_tertiary_text),
            primaryText = colorResource(id = R.color.reader_grey_primary_text),
            secondaryText = colorResource(id = R.color.reader_grey_secondary_text),
            tertiaryText = colorResource(id = R.color.reader_grey_tertiary_text),
            quaternaryText = colorResource(id = R.color.reader_grey_quaternary_text),
            quinaryText = colorResource(id = R.color.reader_grey_quinary_text)
        ),
        topBar = colorResource(id = R.color.reader_grey_top_bar),
        bottomBar = colorResource(id = R.color.reader_grey_bottom_bar),
        bottomSheet = colorResource(id = R.color.reader_grey_bottom_sheet),
        tocBackground = colorResource(id = R.color.reader_grey_toc_background),
        divider = colorResource(id = R.color.reader_dark_divider)
    )

/**
 * Starts from the light preset and uses only light resources, including its own divider, which
 * sepia also uses.
 */
val ReaderColors.Companion.light: ReaderColors
    @Composable
    @ReadOnlyComposable
    get() = ReaderColors(
        calnovoColors = CalnovoColors.light().copy(
            primary = colorResource(id = R.color.reader_primary_color),
            secondary = colorResource(id = R.color.reader_secondary_color),
            background = colorResource(id = R.color.reader_light_background),
            surface = colorResource(id = R.color.reader_light_background),
            onSurfaceHighEmphasis = colorResource(id = R.color.reader_light_primary_text),
            onSurfaceMediumEmphasis = colorResource(id = R.color.reader_light_secondary_text),
            onSurfaceDisabled = colorResource(id = R.color.reader_light_tertiary_text),
            primaryText = colorResource(id = R.color.reader_light_primary_text),
            secondaryText = colorResource(id = R.color.reader_light_secondary_text),
            tertiaryText = colorResource(id = R.color.reader_light_tertiary_text),
            quaternaryText = colorResource(id = R.color.reader_light_quaternary_text),
            quinaryText = colorResource(id = R.color.reader_light_quinary_text)
        ),
        topBar = colorResource(id = R.color.reader_light_top_bar),
        bottomBar = colorResource(id = R.color.reader_light_bottom_bar),
        bottomSheet = colorResource(id = R.color.reader_light_bottom_sheet),
        tocBackground = colorResource(id = R.color.reader_light_toc_background),
        divider = colorResource(id = R.color.reader_light_divider)
    )

/**
 * Starts from the light preset with sepia resources, but takes its divider from
 * reader_light_divider, so that color is shared with the light palette.
 */
val ReaderColors.Companion.sepia: ReaderColors
    @Composable
    @ReadOnlyComposable
    get() = ReaderColors(
        calnovoColors = CalnovoColors.light().copy(
            primary = colorResource(id = R.color.reader_primary_color),
            secondary = colorResource(id = R.color.reader_secondary_color),
            background = colorResource(id = R.color.reader_sepia_background),
            surface = colorResource(id = R.color.reader_sepia_background),
            onSurfaceHighEmphasis = colorResource(id = R.color.reader_sepia_primary_text),
            onSurfaceMediumEmphasis = colorResource(id = R.color.reader_sepia_secondary_text),
            onSurfaceDisabled = colorResource(id = R.color.reader_sepia_tertiary_text),
            primaryText = colorResource(id = R.color.reader_sepia_primary_text),
            secondaryText = colorResource(id = R.color.reader_sepia_secondary_text),
            tertiaryText = colorResource(id = R.color.reader_sepia_tertiary_text),
            quaternaryText = colorResource(id = R.color.reader_sepia_quaternary_text),
            quinaryText = colorResource(id = R.color.reader_sepia_quinary_text)
        ),
        topBar = colorResource(id = R.color.reader_sepia_top_bar),
        bottomBar = colorResource(id = R.color.reader_sepia_bottom_bar),
        bottomSheet = colorResource(id = R.color.reader_sepia_bottom_sheet),
        tocBackground = colorResource(id = R.color.reader_sepia_toc_background),
        divider = colorResource(id = R.color.reader_light_divider)
    )
