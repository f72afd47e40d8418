package compose.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import r0.h_2
import r0.n_2
import reveal.ActualRevealable
import s0.S1_2

// Builds the shape for this revealable's area, then moves it by the area's offset
fun ActualRevealable<*>.createElement(
    density: Density,
    layoutDirection: LayoutDirection
): S1_2 {
    return shape.a(
        n_2.a(
            area.o(),
            area.h()
        ),
        density,
        layoutDirection,
    ).also {
        val offset = h_2.a(
            area.i(),
            area.m()
        )
        // also returns the same object the shape call built, after k has been applied to it with
        // the offset.
        it.k(
            offset
        )
    }
}
