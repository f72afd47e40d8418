/*
 * Holds one revealable's key, shape, padding, area and optional click callback.
 */
package reveal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Rect

internal data class ActualRevealable(
    val key: Any,
    val shape: RevealShape,
    val padding: PaddingValues,
    val area: Rect,
    val onClick: Function1<Any, Unit>?,
)
