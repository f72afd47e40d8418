/*
 * Shows the spread bitmap held by the state scaled to fit, and maps each tap from screen pixels
 * back to bitmap pixels before passing it to the state's click handling.
 */
package pdf.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import pdf.page.spread.PdfPageState as PdfSpreadState

/**
 * Draws a rendered spread to fit the page, and turns taps into points of the spread's bitmap.
 */
@Composable
fun ThumbnailContent(state: PdfSpreadState, page: Int) {
    // Nothing is composed until the state has a rendered bitmap.
    val bitmap = state.content ?: return
    // The measured size is reset whenever the page changes, so taps are never mapped with another
    // page's layout.
    var size by remember(page) { mutableStateOf(IntSize.Zero) }
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { size = it }
            .pointerInput(bitmap, size) {
                detectTapGestures { tap ->
                    val scale = minOf(size.width / bitmap.width.toFloat(), size.height / bitmap.height.toFloat())
                    // The scale is zero before the first measurement, when no mapping is possible.
                    if (scale > 0f) {
                        // The fitted image is centred, so the margins are removed before scaling.
                        val left = (size.width - bitmap.width * scale) / 2f
                        val top = (size.height - bitmap.height * scale) / 2f
                        // Continuing the example, the top margin is (500 − 400) / 2 = 50, so a tap
                        // at (500, 250) becomes bitmap point (1000, 400).
                        state.handleClick(Offset((tap.x - left) / scale, (tap.y - top) / scale))
                    }
                }
            },
    )
}
