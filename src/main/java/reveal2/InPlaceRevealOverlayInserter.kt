/*
 * Composes content directly with no wrapping layout and reports a zero offset.
 */
package reveal2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset

class InPlaceRevealOverlayInserter : RevealOverlayInserter {
    @Composable
    override fun Container(content: @Composable () -> Unit) {
        content()
    }

    override fun getOffset() = DpOffset.Zero
}
