/*
 * Connects composables to a RevealState. revealable wraps its single key in a list and delegates
 * to revealableItems. On each global positioning, revealableItems adds a RevealItem per key, using
 * the layout's root position and size. It removes those keys when the modifier leaves composition.
 */
package reveal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.toSize

// Registers every key with the state once positioned and removes them again when disposed.
internal fun Modifier.revealableItems(
    keys: Iterable<Any>,
    state: RevealState,
    shape: RevealShape,
    padding: PaddingValues,
    onClick: ((Any) -> Unit)?,
): Modifier = then(
    Modifier.onGloballyPositioned { layoutCoordinates: LayoutCoordinates ->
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
        // Keyed on Unit, so the effect is set up once per composition and its dispose runs only
        // when the modifier leaves composition, not on relayout.
        DisposableEffect(Unit) {
            onDispose {
                keys.forEach { k ->
                    state.remove(k)
                }
            }
        }
        // Returns the receiver unchanged; the composed block exists only to host the effect.
        this
    }
)

fun Modifier.revealable(
    key: Any, state: RevealState,
    shape: RevealShape, padding: PaddingValues, onClick: ((Any) -> Unit)?
): Modifier = then(
    Modifier.revealableItems(
        keys = listOf(key),
        state = state,
        shape = shape,
        padding = padding,
        onClick = onClick
    )
)
