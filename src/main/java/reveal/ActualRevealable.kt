package reveal

import androidx.compose.foundation.layout.PaddingValues as M_2
import androidx.compose.ui.geometry.Rect as i_2

/**
 * Data class, so equality compares all five fields, onClick included.
 */
internal data class ActualRevealable(
    val key: Any,
    val shape: RevealShape,
    val padding: M_2,
    val area: i_2,
    val onClick: Function1<Any, Unit>?,
)
