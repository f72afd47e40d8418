package reveal

import I0.x_2
import I0.y_2
import l0.j_2
import z.M_2

// Registers every key with the state once positioned and removes them again when disposed.
internal fun j_2.revealableItems(
    keys: Iterable<Any>,
    state: RevealState,
    shape: RevealShape,
    padding: M_2,
    onClick: ((Any) -> Unit)?,
): j_2 = then(
    l0.h_2.c(
        androidx.compose.ui.layout.c_2.a(j_2.c) { layoutCoordinates: x_2 ->
            keys.forEach { k ->
                state += RevealItem(
                    key = k,
                    shape = shape,
                    padding = padding,
                    bounds = RevealItem.Bounds(y_2.e(layoutCoordinates), f1.u_2.e(layoutCoordinates.a())),
                    onClick = onClick
                )
            }
        },
        null,
        { modifier: j_2, composer: Z.m_2, changed: Int ->
            composer.A(1967805020)
            // The trace end below is guarded by the same check.
            if (Z.p_2.J()) {
                Z.p_2.S(1967805020, changed, -1, "com.svenjacobs.reveal.revealable.<anonymous> (Modifiers.kt:134)")
            }
            // Each key added by the positioned callback is removed from state on dispose.
            Z.P_2.a(Unit, { _: Z.M_2 ->
                object : Z.L_2 {
                    override fun dispose() {
                        keys.forEach { k ->
                            state.remove(k)
                        }
                    }
                }
            }, composer, 6)
            if (Z.p_2.J()) {
                Z.p_2.R()
            }
            composer.R()
            modifier
        },
        1,
        null
    )
)

/**
 * Reuses revealableItems with a single-key list; the result is chained onto this modifier with
 * then.
 */
fun j_2.revealable(
    key: Any, state: RevealState,
    shape: RevealShape, padding: M_2, onClick: ((Any) -> Unit)?
): j_2 = then(
    j_2.c.revealableItems(
        keys = listOf(key),
        state = state,
        shape = shape,
        padding = padding,
        onClick = onClick
    )
)
