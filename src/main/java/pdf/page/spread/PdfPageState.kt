/*
 * Renders up to two PDF pages into one bitmap on an IO thread and publishes it as Compose state.
 * It keeps each page's links together with that page's x offset. Taps arrive in bitmap pixels from
 * the composable and are resolved against those links. release() drops the bitmap and the links.
 */
package pdf.page.spread

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect
import app.pdf.PdfPageLinks
import app.pdf.PdfReaderState
import app.pdf.PdfRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The state of a two-page spread: both pages rendered side by side, in reading order, at the
 * viewport's height, with the links of each page placed where that page is drawn.
 */
class PdfPageState(
    private val scope: CoroutineScope,
    val readerState: PdfReaderState,
    val onClick: (Offset, String) -> Unit,
    private val first: PdfRenderer?,
    private val second: PdfRenderer?,
) {
    /** The rendered spread, null until it is ready and after [release]. */
    var content by mutableStateOf<Bitmap?>(null)
        private set

    /** Each drawn page's links with the x where that page starts in [content]. */
    private var pageLinks: List<Pair<Int, PdfPageLinks>> = emptyList()

    /**
     * Rendering starts as soon as the state is built and runs off the main thread.
     */
    init {
        scope.launch {
            val rendered = withContext(Dispatchers.IO) { renderSpread() }
            // If the scope was cancelled while the rendering ran, nothing is published.
            if (isActive) {
                // The links are set before the content, so a tap on the newly shown bitmap already
                // finds them.
                pageLinks = rendered.second
                content = rendered.first
            }
        }
    }

    private fun renderSpread(): Pair<Bitmap, List<Pair<Int, PdfPageLinks>>> {
        // Every page is drawn at the viewport's height; a height of at least 1 keeps createBitmap
        // from failing before the viewport is measured.
        val height = readerState.viewportSize.height.coerceAtLeast(1)
        // The reader state decides which of the two renderers comes first; a null renderer is then
        // dropped.
        val (left, right) = readerState.orderedPair(first, second)
        val pages = listOfNotNull(left, right).map { renderer ->
            val size = renderer.getPageSize(0)
            // The width keeps the page's aspect ratio: at height 1000, a 600×800 page becomes 750
            // pixels wide.
            val width = (height * size.width / size.height).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            renderer.renderPage(bitmap = bitmap, rect = IntRect(0, 0, width, height), zoom = height)
            // The links are scaled by the same factor as the drawing, so their rectangles line up
            // with the rendered page.
            val links = renderer.getPageLinks(0).also { it.commitScale(height / size.height) }
            bitmap to links
        }
        // The spread is as wide as all pages together, and at least 1 pixel when there are no
        // pages.
        val spread = Bitmap.createBitmap(pages.sumOf { it.first.width }.coerceAtLeast(1), height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(spread)
        var x = 0
        val links = pages.map { (bitmap, pageLinks) ->
            canvas.drawBitmap(bitmap, x.toFloat(), 0f, null)
            (x to pageLinks).also {
                // The next page starts where this one ends; each page bitmap is recycled once it
                // has been copied into the spread.
                x += bitmap.width
                bitmap.recycle()
            }
        }
        return spread to links
    }

    /**
     * A tap at [offset] in the spread's pixels: reported with the link there, if any.
     */
    fun handleClick(offset: Offset) {
        // Picks the last page whose start is at or left of the tap. With two 750-pixel pages, a
        // tap at x 900 falls on the second page at local x 150.
        val link = pageLinks.lastOrNull { (start, _) -> offset.x >= start }?.let { (start, links) ->
            links.findLinkAt(Offset(offset.x - start, offset.y))?.uri
        }
        // A tap that hits no link is still reported, with an empty string.
        onClick(offset, link.orEmpty())
    }

    fun release() {
        content = null
        // Scaled links are cleared, and the list is emptied so later taps find no links.
        pageLinks.forEach { (_, links) -> links.clearScaledLinks() }
        pageLinks = emptyList()
    }
}
