/*
 * Holds the theme's three corner sizes, 4, 8 and 16 dp by default, plus the names screens use for
 * them.
 */
package app.styles

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.unit.dp

/**
 * The three shape sizes of the theme, as Material's Shapes takes them.
 */
class ReaderShapes(
    val small: CornerBasedShape = RoundedCornerShape(4.dp),
    val medium: CornerBasedShape = RoundedCornerShape(8.dp),
    val large: CornerBasedShape = RoundedCornerShape(16.dp),
) {
    // The names the screens use for the shapes above.
    val card: CornerBasedShape get() = medium
    /**
     * thumbnail and rounded3 both give small, so they change together when small is passed in.
     */
    val thumbnail: CornerBasedShape get() = small
    val rounded3: CornerBasedShape get() = small
}
