package pdf.page

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import app.pdf.PdfPageLinks
import app.pdf.PdfReaderState
import app.pdf.PdfViewState
import kotlinx.coroutines.Job

/** A state class for tracking the status of a page in the pager. */
abstract class PdfPageState {
    /** The pdf state for the overall PDF. */
    abstract val readerState: PdfReaderState

    /** The viewstate for tracking zoom. */
    abstract val zoomState: PdfViewState

    /** The onclick handler for when an item is clicked. Will receive the client click and the URL link in the PDF if there is one. */
    abstract val onClick: (offset: Offset, link: String) -> Unit

    /** The actual page bitmap. */
    var pageBitmap by mutableStateOf<Bitmap?>(null)

    /** The links overlay that we use for overlapping test. */
    protected var overlay by mutableStateOf<PdfPageLinks?>(null)

    /** The zoomed version of the bitmap. */
    var previewBitmap by mutableStateOf<Bitmap?>(null)

    /** Starts loading the preview for the current zoom; null when there is nothing to load. */
    abstract fun refreshZoomedContent(): Job?

    /** Release the zoomed bitmap. */
    fun release() {
        // Keeps pageBitmap, so the unzoomed page stays drawable. Only zoom-level data is dropped.
        previewBitmap = null
        overlay?.clearScaledLinks()
    }

    /** Reset all the bitmaps held in this class. */
    fun reset() {
        // Unlike release, this leaves the overlay and its scaled links untouched.
        pageBitmap = null
        previewBitmap = null
    }

    /**
     * The offset is mapped to content coordinates only for the link lookup. onPageClick still gets
     * the original offset, with a null link when there is no overlay or no link at that point.
     */
    fun handleClick(offset: Offset) {
        // See if there is a link
        val url = zoomState.toContentOffset(offset = offset).let { contentOffset ->
            // See if it is in one of the links on this page
            overlay?.findLinkAt(contentOffset)?.uri
        }
        // Handle the click, passing in the offset and the link that we found, if any
        onClick(offset, url.orEmpty())
    }
}
