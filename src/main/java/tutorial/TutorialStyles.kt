/*
 * Style values for the tutorial overlay: how a highlighted element is cut out and padded, and the
 * vertical offsets between the element and its balloon by window width. TutorialScope only
 * re-exports the scope from the reveal package under this package.
 */
package tutorial

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import reveal.RevealShape

/** The scope of tutorial content: highlight targets and place balloons next to them. */
typealias TutorialScope = reveal.TutorialScope

/**
 * The shape cut out of the overlay around a highlighted element, and the room left around it.
 */
@Immutable
data class TutorialHighlightStyle(
    val shape: RevealShape,
    val padding: PaddingValues,
) {
    companion object {
        /**
         * Cuts a rounded rectangle with 8 dp corners and leaves 4 dp on every side of the target.
         */
        val Default = TutorialHighlightStyle(
            shape = RevealShape.RoundRect(8.dp),
            padding = PaddingValues(4.dp),
        )
    }
}

/** Gap between a highlighted element and its balloon on compact and medium windows. */
val CompactOffset: DpOffset = DpOffset(0.dp, 8.dp)

/** Gap between a highlighted element and its balloon on expanded windows. */
val ExpandedOffset: DpOffset = DpOffset(0.dp, 16.dp)
