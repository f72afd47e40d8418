package reveal2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset as k_2

class InPlaceRevealOverlayInserter : RevealOverlayInserter {
    @Composable
    override fun Container(content: @Composable () -> Unit) {
        // Content is composed directly, with no wrapping layout.
        content()
    }

    override fun getOffset() = k_2.Zero
}
