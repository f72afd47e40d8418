package reveal2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset as k_2

/**
 * Implementations choose where overlay content is composed and supply the matching offset.
 */
interface RevealOverlayInserter {
    @Composable fun Container(content: @Composable () -> Unit)
    fun getOffset(): k_2
}
