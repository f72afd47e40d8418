package reveal

import r0.i_2
import z.M_2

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
