package app.geometry2

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.geometry.Rect
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Scale provided float rect by the given factor, rounding its edges outward.
 *
 * @param factor Scale factor.
 * @return New scaled float rect.
 */
fun Rect.scaleOutward(factor: Float): Rect {
    // The first two coordinates take floor and the last two take ceil. For example, 1.3 scaled by
    // 2 gives 2.6, which becomes 2.0 or 3.0.
    return Rect(
        floor(left * factor),
        floor(top * factor),
        ceil(right * factor),
        ceil(bottom * factor)
    )
}

/**
 * Round provided float rect outward and convert it to int rect.
 *
 * @return New rounded int rect.
 */
fun Rect.roundOutward(): IntRect {
    // Uses the same rounding without scaling; for example, 0.2 floors to 0 and 4.1 ceils to 5.
    return IntRect(
        floor(left).toInt(),
        floor(top).toInt(),
        ceil(right).toInt(),
        ceil(bottom).toInt()
    )
}
