package compose.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import reveal.ActualRevealable
import androidx.compose.ui.graphics.Path

// Builds the shape for this revealable's area, then moves it by the area's offset
internal fun ActualRevealable.createElement(
    density: Density,
    layoutDirection: LayoutDirection
): Path {
    return shape.clip(
        Size(
            area.width,
            area.height
        ),
        density,
        layoutDirection,
    ).also {
        val offset = Offset(
            area.left,
            area.top
        )
        // also returns the same object the shape call built, after translate has been applied to
        // it with the offset.
        it.translate(
            offset
        )
    }
}
