/*
 * Shows one PDF page: for each pdfFile it opens a PdfRenderer on the IO dispatcher, wraps it in a
 * PdfSinglePageState and passes that state to PdfPage once a bitmap is rendered. Until then the
 * file's thumbnail is loaded with Glide, or nothing is drawn if there is none. Changing pdfFile
 * disposes the old scope and state before a new renderer opens.
 */
package pdf.page.single

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import app.pdf.PdfItem
import app.pdf.PdfReaderState
import app.pdf.PdfRenderer
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.page.PdfPage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PdfSinglePage(
    pdfFile: PdfItem.PdfFile,
    readerState: PdfReaderState,
    page: Int,
    onClick: (Offset, source: String) -> Unit,
) {
    // Null until the renderer has opened, and null again after disposal.
    var pagerState: PdfSinglePageState? by remember { mutableStateOf(null) }

    DisposableEffect(pdfFile) {
        // Each file gets its own scope, which is also handed to the state so that its render jobs
        // are cancelled with it on dispose.
        val scope = MainScope()
        scope.launch {
            val renderer = withContext(Dispatchers.IO) {
                PdfRenderer(pdfFile.file, pdfFile.passwords)
            }
            pagerState = PdfSinglePageState(
                scope = scope,
                readerState = readerState,
                onClick = onClick,
                core = renderer,
            )
        }

        onDispose {
            scope.cancel()
            // The state gets its reset call before the reference is dropped.
            pagerState?.reset()
            pagerState = null
        }
    }

    val currentPagerState = pagerState
    // The state exists before its first render finishes, so the bitmap is checked as well.
    if (currentPagerState?.pageBitmap != null) {
        PdfPage(
            state = currentPagerState,
            page = page,
        )
    } else if (pdfFile.thumbnail != null) {
        GlideImage(
            model = pdfFile.thumbnail,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
