package reveal

import androidx.compose.foundation.layout.PaddingValues as M_2
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier as j_2
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates as x_2
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.toSize

// Registers every key with the state once positioned and removes them again when disposed.
internal fun j_2.revealableItems(
    keys: Iterable<Any>,
    state: RevealState,
    shape: RevealShape,
    padding: M_2,
    onClick: ((Any) -> Unit)?,
): j_2 = then(
    j_2.onGloballyPositioned { layoutCoordinates: x_2 ->
        keys.forEach { k ->
            state += RevealItem(
                key = k,
                shape = shape,
                padding = padding,
                bounds = RevealItem.Bounds(layoutCoordinates.positionInRoot(), layoutCoordinates.size.toSize()),
                onClick = onClick
            )
        }
    }.composed {
        // Each key added by the positioned callback is removed from state on dispose.
        DisposableEffect(Unit) {
            onDispose {
                keys.forEach { k ->
                    state.remove(k)
                }
            }
        }
        this
    }
)

/**
 * Reuses revealableItems with a single-key list; the result is chained onto this modifier with
 * then.
 */
fun j_2.revealable(
    key: Any, state: RevealState,
    shape: RevealShape, padding: M_2, onClick: ((Any) -> Unit)?
): j_2 = then(
    j_2.revealableItems(
        keys = listOf(key),
        state = state,
        shape = shape,
        padding = padding,
        onClick = onClick
    )
)
