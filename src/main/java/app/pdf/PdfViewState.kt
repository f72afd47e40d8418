/*
 * Tracks zoom and pan for one PDF page and drives them from touch input. PdfViewState keeps scale
 * and offset in Compose state, so the graphicsLayer in pdfGestures redraws when either changes.
 * The page and viewport sizes are plain fields that only bound the offset. pdfGestures sends
 * double taps to toggleZoom and multi-touch events to transform, and it wraps each gesture in
 * startGesture and endGesture so isZoomed reads false while fingers are down.
 */
package app.pdf

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged

/**
 * Zoom and pan of one PDF page. The page is shown centred and scaled by [scale] (1 up to
 * maxScale), moved by a pan offset that stays inside [minX]..[maxX] and [minY]..[maxY], so the
 * scaled page always covers the viewport where it is larger than it.
 */
class PdfViewState(private val maxScale: Float) {

    var scale: Float by mutableFloatStateOf(1f)
        private set

    private var offset: Offset by mutableStateOf(Offset.Zero)

    private var gestureInProgress: Boolean by mutableStateOf(false)

    private var pageSize: Size = Size.Zero

    private var viewportSize: Size = Size.Zero

    /**
     * True once a zoom gesture has settled with the page enlarged; false while a gesture runs.
     */
    val isZoomed: Boolean
        get() = !gestureInProgress && scale > 1f

    /**
     * Call this whenever the page or viewport is measured. While both sizes are still zero the
     * bounds are 0, and the offset stays pinned at zero.
     */
    fun setPageSize(size: Size) {
        pageSize = size
        offset = clamp(offset)
    }

    fun setViewportSize(size: Size) {
        viewportSize = size
        offset = clamp(offset)
    }

    /**
     * Pan bounds: half of the amount by which the scaled page is wider (or taller) than the
     * viewport, or 0 when it is not.
     */
    fun minX(): Float = -maxX()

    /**
     * For example, a page 1000 px wide at scale 2 in a 1200 px viewport gives (2000 - 1200) / 2 =
     * 400, so the pan runs from -400 to 400. At scale 1 the same page gives 0 and cannot pan.
     */
    fun maxX(): Float = ((pageSize.width * scale - viewportSize.width) / 2f).coerceAtLeast(0f)

    fun minY(): Float = -maxY()

    fun maxY(): Float = ((pageSize.height * scale - viewportSize.height) / 2f).coerceAtLeast(0f)

    /**
     * Maps a point on the shown page back to the unscaled page, e.g. at scale 2 with no pan the
     * centre stays the centre and a point 100 px right of it is 50 px right of it on the page.
     */
    fun toContentOffset(offset: Offset): Offset {
        val center = Offset(pageSize.width / 2f, pageSize.height / 2f)
        return center + (offset - center - this.offset) / scale
    }

    /**
     * Returns the page to its unzoomed state, as when it stops being the current page.
     */
    suspend fun awaitPage() {
        gestureInProgress = false
        scale = 1f
        offset = Offset.Zero
    }

    internal fun startGesture() {
        gestureInProgress = true
    }

    internal fun endGesture() {
        gestureInProgress = false
    }

    /**
     * Zooms around the centroid, then pans; both stay within their limits.
     */
    internal fun transform(centroid: Offset, pan: Offset, zoom: Float) {
        // The product is limited, not the factor, so a pinch past maxScale stops at maxScale. For
        // example, scale 3, zoom 2 and maxScale 4 give 4.
        val newScale = (scale * zoom).coerceIn(1f, maxScale)
        val center = Offset(pageSize.width / 2f, pageSize.height / 2f)
        // Keeps the page point under the centroid in place while the scale changes.
        val zoomedOffset = (offset + center - centroid) * (newScale / scale) + centroid - center
        // The scale is written before clamping, so the pan bounds are computed for the new scale.
        scale = newScale
        offset = clamp(zoomedOffset + pan)
    }

    /**
     * Double tap: zooms to half the maximum around the tap, or back to 1x when zoomed.
     */
    internal fun toggleZoom(tap: Offset) {
        if (scale > 1f) {
            scale = 1f
            offset = Offset.Zero
        } else {
            // With maxScale 4 this zooms by 2 about the tap. With maxScale below 2 the factor is
            // raised to 1, so a double tap at 1x changes nothing.
            transform(tap, Offset.Zero, (maxScale / 2f).coerceAtLeast(1f))
        }
    }

    internal val panOffset: Offset
        get() = offset

    private fun clamp(value: Offset): Offset =
        Offset(value.x.coerceIn(minX(), maxX()), value.y.coerceIn(minY(), maxY()))
}

/**
 * Pinch to zoom, drag to pan while zoomed, double tap to zoom in or out; single taps go to onTap in
 * the page's own (unscaled) layout coordinates. At 1x drags are left to the pager.
 */
fun Modifier.pdfGestures(state: PdfViewState, onTap: (Offset) -> Unit): Modifier =
    this
        .pointerInput(state) {
            detectTapGestures(
                onDoubleTap = { state.toggleZoom(it) },
                onTap = { onTap(it) },
            )
        }
        .pointerInput(state) {
            awaitEachGesture {
                // requireUnconsumed is false, so a down already consumed by another handler, such
                // as the tap detector, still starts a gesture here.
                awaitFirstDown(requireUnconsumed = false)
                state.startGesture()
                do {
                    val event = awaitPointerEvent()
                    val zoom = event.calculateZoom()
                    val pan = event.calculatePan()
                    // At scale 1 a one-finger drag has zoom 1 and is neither applied nor consumed,
                    // so it reaches the pager. While zoomed any drag pans, and a pinch always
                    // transforms.
                    if (zoom != 1f || (state.scale > 1f && pan != Offset.Zero)) {
                        state.transform(event.calculateCentroid(), pan, zoom)
                        // Consuming the moved changes stops parents from scrolling on the same
                        // motion.
                        event.changes.forEach { if (it.positionChanged()) it.consume() }
                    }
                } while (event.changes.any { it.pressed })
                state.endGesture()
            }
        }
        .graphicsLayer {
            // The layer scales about its default centre origin, which matches the centre-based
            // maths in PdfViewState, and then applies the clamped pan.
            scaleX = state.scale
            scaleY = state.scale
            translationX = state.panOffset.x
            translationY = state.panOffset.y
        }
