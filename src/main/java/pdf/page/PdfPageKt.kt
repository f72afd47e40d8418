package pdf.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.pdf.pdfGestures

/**
 * Stacks the zoomed preview over the full page. The LaunchedEffect below restarts whenever
 * isCurrentPage flips, which cancels any wait still running from the previous value.
 */
@Composable
fun PdfPage(state: PdfPageState, page: Int) {
    val isCurrentPage = page == state.readerState.currentPage

    Box(contentAlignment = Alignment.Center) {
        // The entire page first
        PdfEntirePage(state)

        // Draw the zoomed page
        PdfZoomedPage(state)
    }

    // Notify the view state once this page is no longer the current one
    LaunchedEffect(isCurrentPage) {
        // The wait only runs while this page is not the current one.
        if (!isCurrentPage) {
            state.zoomState.awaitPage()
        }
    }
}

@Composable
fun PdfEntirePage(state: PdfPageState) {
    val entirePage = state.pageBitmap
    val viewState = state.zoomState
    if (entirePage != null) {
        // Only this full-page image carries the gesture handler, so taps reach handleClick here.
        // The preview layer drawn on top has none.
        Image(
            bitmap = entirePage.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .pdfGestures(viewState) { offset ->
                    state.handleClick(offset)
                },
            contentScale = ContentScale.Fit,
        )

        // Record the page's width/height ratio once, from the first loaded bitmap.
        if (state.readerState.zoom == 0.0f) {
            // 0.0f marks the value as unset. For example, a 600 x 800 bitmap stores 0.75.
            state.readerState.zoom = entirePage.width.toFloat() / entirePage.height.toFloat()
        }
    }
}

@Composable
fun PdfZoomedPage(state: PdfPageState) {
    val viewState = state.zoomState
    // At scale 1 or below this branch leaves composition, which disposes the effect and frees the
    // preview.
    if (viewState.scale > 1f) {
        val isZoomed = viewState.isZoomed
        // Keyed on isZoomed, so each change disposes the previous effect before a new one starts.
        DisposableEffect(isZoomed) {
            // Captured when the effect starts, so onDispose cancels this job even if state.job has
            // since changed.
            val job = state.refreshZoomedContent()
            // Cancel the job and release the bitmap if we try to dispose of it
            onDispose {
                job?.cancel()
                state.release()
            }
        }
        // Now draw the preview for the current state of the zoom
        state.previewBitmap?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }
    }
}
