/*
 * Shows PDF items in a horizontal pager driven by a PdfReaderState, with one item per page or two
 * per spread. The composable lends the state its coroutine scope and measured viewport size. Pages
 * render only once that size is known. Each pager page resolves to PdfItem entries drawn by
 * PdfSingleImage, PdfDoublePage or a white placeholder, and any tap reports its offset to onText
 * with a null string.
 */
package app.pdf

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import pdf.page.single.PdfSinglePage as PdfSingleImage
import pdf.page.spread.PdfDoublePage

@Composable
private fun EmptyPage(readerState: PdfReaderState) {
    // A zoom of 0 means no aspect ratio is known yet, and aspectRatio requires a positive value,
    // so nothing is drawn.
    if (readerState.zoom == 0f) return
    Spacer(
        Modifier
            .fillMaxWidth()
            .aspectRatio(readerState.zoom)
            .background(Color.White)
    )
}

@Composable
fun PdfReader(
    readerState: PdfReaderState,
    modifier: Modifier = Modifier,
    pageSpacing: Dp = 10.dp,
    onText: (Offset, String?) -> Unit = { _, _ -> },
) {
    val coroutineScope = rememberCoroutineScope()

    // Lends the scope to the state while shown so setCurrentPage can animate; clearing it on
    // dispose makes later calls do nothing.
    DisposableEffect(readerState, coroutineScope) {
        readerState.scope = coroutineScope
        onDispose {
            readerState.scope = null
        }
    }

    val modifier2 = modifier
        .fillMaxHeight()
        .onSizeChanged {
            // Held as Compose state, so pages recompose once a non-zero size arrives and stay
            // empty before that.
            readerState.viewportSize = it
        }
        .pointerInput(Unit) {
            detectTapGestures(
                onTap = { it ->
                    onText(it, null)
                }
            )
        }


    HorizontalPager(
        modifier = modifier2,
        state = readerState,
        beyondViewportPageCount = 1,
        pageSpacing = pageSpacing,
        reverseLayout = readerState.reverseLayout,
    ) { page ->
        if (readerState.viewportSize != IntSize.Zero) {
            if (!readerState.dualPage) {
                when (val pdfItem = readerState.pages[page]) {
                    is PdfItem.PdfFile -> {
                        PdfSingleImage(pdfItem, readerState, page, onText)
                    }

                    PdfItem.BlankPage -> {
                        EmptyPage(readerState)
                    }

                    else -> {
                        // 其他情况不显示任何内容
                    }
                }
            } else {
                // Pager page p covers list indices 2p-1 and 2p, so page 0 shows index 0 alone
                // (index -1 gives null) and page 2 shows indices 3 and 4.
                val firstPdfItem = readerState.pages.getOrNull(page * 2 - 1)
                val secondPdfItem = readerState.pages.getOrNull(page * 2)
                // A blank page on either side turns the whole spread into one placeholder, hiding
                // the other item.
                if (firstPdfItem is PdfItem.BlankPage || secondPdfItem is PdfItem.BlankPage) {
                    EmptyPage(readerState)
                } else {
                    PdfDoublePage(
                        firstPdfItem as? PdfItem.PdfFile,
                        secondPdfItem as? PdfItem.PdfFile,
                        readerState,
                        page,
                        onText
                    )
                }
            }
        }
    }
}
