/*
 * Converts a float Rect to an IntRect, truncating each edge toward zero (2.7 becomes 2).
 */
package app.geometry

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect

public fun Rect.toRect(): IntRect {
    return IntRect(
        left = left.toInt(),
        top = top.toInt(),
        right = right.toInt(),
        bottom = bottom.toInt()
    )
}
