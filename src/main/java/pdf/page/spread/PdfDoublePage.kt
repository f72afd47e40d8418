/*
 * Shows two PDF pages of a spread stacked in one column. While a renderer for each present file
 * opens on the IO dispatcher, the two thumbnails fill the column's halves in the order
 * `readerState` chooses. Once a `PdfPageState` exists and reports content, `ThumbnailContent`
 * draws it instead. The coroutine scope and page state are tied to `page` and released when the
 * effect is disposed.
 */
package pdf.page.spread

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import app.pdf.PdfItem
import app.pdf.PdfReaderState
import app.pdf.PdfRenderer

import pdf.page.ThumbnailContent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

@Composable
fun PdfDoublePage(
    firstFile: PdfItem.PdfFile?,
    secondFile: PdfItem.PdfFile?,
    readerState: PdfReaderState,
    page: Int,
    onClick: (Offset, String) -> Unit,
) {
    // Remembered before the early return so this state call runs on every composition, whatever
    // the inputs.
    var pageState by remember { mutableStateOf<PdfPageState?>(null) }
    // With no file on either side nothing is drawn and no renderer is opened.
    if (firstFile == null && secondFile == null) return

    // Keyed on `page` only, so new files or a new `readerState` for the same page keep the
    // existing state.
    DisposableEffect(page) {
        // The effect owns this scope, and `onDispose` cancels it so an unfinished load cannot set
        // `pageState` afterwards.
        val scope = MainScope()
        scope.launch {
            // Renderers open one after the other, each on IO; a null file yields a null renderer
            // for that side.
            val first = firstFile?.let {
                withContext(Dispatchers.IO) {
                    PdfRenderer(it.file, it.passwords)
                }
            }
            val second = secondFile?.let {
                withContext(Dispatchers.IO) {
                    PdfRenderer(it.file, it.passwords)
                }
            }
            pageState = PdfPageState(
                scope = scope,
                readerState = readerState,
                onClick = onClick,
                first = first,
                second = second,
            )
        }
        onDispose {
            scope.cancel()
            // The state is released before it is cleared so that the renderers it holds are freed
            // with it.
            pageState?.release()
            pageState = null
        }
    }

    val state = pageState
    // Show the rendered pages once loaded, otherwise the two thumbnails.
    if (state?.content != null) {
        ThumbnailContent(state, page)
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // `orderedPair` decides which thumbnail goes on top, so a null on either side keeps
            // its own slot.
            val (leftThumbnail, rightThumbnail) = readerState.orderedPair(firstFile?.thumbnail, secondFile?.thumbnail)
            leftThumbnail.let { ThumbnailImage(it, Alignment.TopCenter) }
            rightThumbnail.let { ThumbnailImage(it, Alignment.BottomCenter) }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ColumnScope.ThumbnailImage(file: File?, alignment: Alignment) {
    // `weight(1f)` gives each box half the column, so a missing file leaves its half empty rather
    // than stretching the other thumbnail.
    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
        file?.let {
            GlideImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = alignment,
                contentScale = ContentScale.Fit
            )
        }
    }
}
