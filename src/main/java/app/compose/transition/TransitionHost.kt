/*
 * Defines what a transition host must offer: a Float progress value, and a composable that renders
 * a reveal slot from the state, two slot arguments, a modifier and scoped content.
 */
package app.compose.transition

import androidx.compose.runtime.Composable
import Z.G1_2
import app.compose.reveal.RevealScope
import app.compose.reveal.RevealSlot
import app.compose.reveal.RevealState
import t.j_2

interface TransitionHost {

    val progress: j_2<Float>

    @Composable
    fun renderSlot(
        revealState: RevealState,
        first: G1_2<RevealSlot>,
        second: G1_2<RevealSlot>,
        modifier: l0.j_2,
        content: @Composable RevealScope.(Any?) -> Unit
    )
}
