/*
 * Pairs a composable wrapper around content with a DpOffset getter.
 */
package reveal2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset

interface RevealOverlayInserter {
    @Composable fun Container(content: @Composable () -> Unit)
    fun getOffset(): DpOffset
}
