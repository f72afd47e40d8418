/*
 * Builds a CalnovoColors palette for Compose from the color resources of the current Android
 * theme. Each resource is resolved through ContextCompat, and the result is cached with remember
 * keyed on the context's theme, so the palette is rebuilt only when that theme object changes. The
 * dark flag is derived from the background's luminance instead of being read from a resource.
 */
package app.styles

import com.calnovo.app.R
import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

@SuppressLint("UseKtx")
@Composable
fun fromXml(context: Context = LocalContext.current): CalnovoColors {
    val theme = context.theme

    // The theme is the only key, so a different context that carries the same theme object reuses
    // the cached palette.
    return remember(theme) {
        // Resolved once and used twice, as the background argument and as the input to the
        // luminance test. A pure black background has luminance 0 and gives a dark palette; pure
        // white has luminance 1 and gives a light palette.
        val backgroundColor = context.resolveColor(R.color.backgroundColor)

        // The arguments are positional, so their order must match the CalnovoColors constructor
        // exactly.
        CalnovoColors(
            // Dark when the background is closer to black than to white
            backgroundColor.luminance() < 0.5,
            context.resolveColor(R.color.primaryColor),
            context.resolveColor(R.color.secondaryColor),
            context.resolveColor(R.color.successBackgroundColor),
            context.resolveColor(R.color.successTextColor),
            context.resolveColor(R.color.errorColor),
            context.resolveColor(R.color.warningColor),
            backgroundColor,
            context.resolveColor(R.color.surfaceColor),
            context.resolveColor(R.color.menuBackgroundColor),
            context.resolveColor(R.color.onSurfaceHighEmphasisColor),
            context.resolveColor(R.color.onSurfaceMediumEmphasisColor),
            context.resolveColor(R.color.onSurfaceDisabledColor),
            context.resolveColor(R.color.primaryTextColor),
            context.resolveColor(R.color.secondaryTextColor),
            context.resolveColor(R.color.tertiaryTextColor),
            context.resolveColor(R.color.quaternaryTextColor),
            context.resolveColor(R.color.quinaryTextColor),
            context.resolveColor(R.color.activeTextColor),
            context.resolveColor(R.color.buttonTextColor),
            context.resolveColor(R.color.lightShimmerColor),
            context.resolveColor(R.color.mediumShimmerColor),
            context.resolveColor(R.color.darkShimmerColor),
            context.resolveColor(R.color.buttonBackgroundColor),
            context.resolveColor(R.color.snackbarBackgroundColor)
        )
    }
}

/**
 * ContextCompat.getColor resolves the resource against this context's theme and returns an ARGB
 * int, which Color wraps directly.
 */
private fun Context.resolveColor(@ColorRes id: Int): Color {
    return Color(ContextCompat.getColor(this, id))
}
