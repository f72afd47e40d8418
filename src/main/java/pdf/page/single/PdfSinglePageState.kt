/*
 * Renders a PDF page fitted to the viewport and re-renders the visible region when the view is
 * zoomed in. Construction starts the fitted render on the IO dispatcher, sets the zoom state's
 * page and viewport sizes, then publishes pageBitmap and overlay. Until then refreshZoomedContent
 * returns null. Each zoomed refresh crops the area picked by the pan offset and renders it at the
 * current scale into a bitmap, which is reused while its size stays the same. It then sets
 * previewBitmap. All work runs in the caller's scope, so cancelling that scope drops pending
 * results.
 */
package pdf.page.single

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.pdf.PdfPageLinks
import app.pdf.PdfReaderState
import app.pdf.PdfRenderer
import app.pdf.PdfViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.page.PdfPageState

class PdfSinglePageState(
    val scope: CoroutineScope,
    override val readerState: PdfReaderState,
    override val onClick: (Offset, source: String) -> Unit,
    override val zoomState: PdfViewState = PdfViewState(6f),
    private val core: PdfRenderer,
    private val page: Int = 0,
) : PdfPageState() {
    /**
     * This reads readerState.viewportSize once here, so the viewport must already be measured when
     * the state is built.
     */
    init {
        scope.launch {
            // Render the page and fetch its links off the main thread
            val result = withContext(Dispatchers.IO) {
                val pageSize = core.getPageSize(page)

                // Calculate page aspect ratio and viewport aspect ratio
                val viewportAspectRatio =
                    readerState.viewportSize.width / readerState.viewportSize.height.toFloat()
                // Example: a 1080x1920 viewport (ratio 0.5625) and a 612x792 page (ratio about
                // 0.773) take the width branch, which gives 1080x1397.
                val pageAspectRatio = pageSize.width / pageSize.height.toFloat()

                // Measure page to fit the viewport ratio
                val measurePage = if (viewportAspectRatio < pageAspectRatio) {
                    // Page is wider than the viewport, scale page to match viewport's width
                    IntSize(
                        width = readerState.viewportSize.width,
                        height = (readerState.viewportSize.width / pageAspectRatio).toInt(),
                    )
                } else {
                    // Page is taller than the viewport, scale page to match viewport's height
                    IntSize(
                        width = (readerState.viewportSize.height * pageAspectRatio).toInt(),
                        height = readerState.viewportSize.height,
                    )
                }

                val bitmap =
                    Bitmap.createBitmap(measurePage.width, measurePage.height, Bitmap.Config.ARGB_8888)
                // zoom gets the target full-page height in pixels, and the zoomed refresh passes
                // its preview height the same way.
                core.renderPage(
                    bitmap = bitmap,
                    rect = IntRect(0, 0, measurePage.width, measurePage.height),
                    zoom = measurePage.height,
                    pageNum = page,
                )

                // Fetch page links
                val links = core.getPageLinks(page)
                // Link coordinates are scaled from page units to bitmap pixels, by 1397/792 in the
                // example above.
                links.commitScale(measurePage.height / pageSize.height.toFloat())

                PdfSinglePageContent(
                    bitmap = bitmap,
                    links = links,
                )
            }

            // Initialize view state
            zoomState.setPageSize(IntSize(result.bitmap.width, result.bitmap.height).toSize())
            zoomState.setViewportSize(readerState.viewportSize.toSize())

            // This is published last, so a non-null pageBitmap means the zoom state sizes are
            // already set.
            pageBitmap = result.bitmap
            overlay = result.links
        }
    }

    /**
     * Kept across refreshes so that repeated zooms at the same crop size reuse one bitmap.
     */
    private var lastZoomed: Bitmap? = null

    override fun refreshZoomedContent(): Job? {
        // Returns null when nothing has been rendered yet or the scale is not above 1. Otherwise
        // it returns the launched render job.
        return pageBitmap?.let { pageBitmap ->
            if (zoomState.isZoomed && zoomState.scale > 1f) {
                val previewAndCropScale = zoomState.scale
                val previewWidth = (pageBitmap.width * previewAndCropScale).toInt()
                val previewHeight = (pageBitmap.height * previewAndCropScale).toInt()
                // Example: a 1080x1397 page at scale 2 previews as 2160x2794 and is cropped to at
                // most the 1080x1920 viewport.
                val cropWidth = previewWidth.coerceAtMost(readerState.viewportSize.width)
                val cropHeight = previewHeight.coerceAtMost(readerState.viewportSize.height)
                // The crop origin is the pan offset measured back from the zoom state's maximum
                // offsets.
                val cropX = zoomState.maxX() - zoomState.panOffset.x
                val cropY = zoomState.maxY() - zoomState.panOffset.y
                scope.launch {
                    val croppedZoomed = withContext(Dispatchers.IO) {
                        // Serialises zoomed renders on the renderer, including access to the
                        // shared lastZoomed bitmap.
                        synchronized(core) {
                            val output = getOutput(cropWidth, cropHeight)
                            core.renderPage(
                                bitmap = output,
                                rect = IntRect(
                                    cropX.toInt(),
                                    cropY.toInt(),
                                    cropWidth,
                                    cropHeight,
                                ),
                                zoom = previewHeight,
                                pageNum = page,
                            )
                            // The link overlay follows the current zoom scale.
                            overlay?.setScale(previewAndCropScale)
                            output
                        }
                    }
                    // A refresh cancelled during rendering leaves previewBitmap unchanged.
                    if (isActive) {
                        previewBitmap = croppedZoomed
                    }
                }
            } else {
                null
            }
        }
    }

    // Reuses the last zoomed bitmap when its size still matches, otherwise recycles it
    private fun getOutput(cropWidth: Int, cropHeight: Int): Bitmap {
        var zoomedOutput = lastZoomed
        if (zoomedOutput == null || zoomedOutput.width != cropWidth
            || zoomedOutput.height != cropHeight
        ) {
            // Cleared before recycling, so the field never points at a recycled bitmap.
            lastZoomed = null
            zoomedOutput?.recycle()
            val output = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888)
            lastZoomed = output
            zoomedOutput = output
        }
        return zoomedOutput
    }
}

/**
 * Carries both results out of the single IO block.
 */
private data class PdfSinglePageContent(
    val bitmap: Bitmap,
    val links: PdfPageLinks,
)
