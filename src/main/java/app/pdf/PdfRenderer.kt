/*
 * Opens a PDF with MuPDF, draws pages into Android bitmaps and reports page links and sizes. Each
 * public call first runs setCurrentPage, which clamps the index and caches one loaded page and its
 * display list, freeing both when the page changes; synchronization keeps that cache from being
 * swapped during another call.
 */
package app.pdf

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntRect
import com.artifex.mupdf.fitz.Cookie
import com.artifex.mupdf.fitz.DisplayList
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.Matrix
import com.artifex.mupdf.fitz.PDFDocument
import com.artifex.mupdf.fitz.PDFPage
import com.artifex.mupdf.fitz.Page
import com.artifex.mupdf.fitz.android.AndroidDrawDevice
import java.io.File

public class PdfRenderer(file: File, passwords: List<String>? = null, private val resolution: Int = 160) {
    /**
     * The cast throws ClassCastException if MuPDF opens the file as a non-PDF document.
     */
    private val document: Document = Document.openDocument(file.absolutePath) as PDFDocument
    private var page: Page? = null
    private var pageWidth = 0f
    private var pageHeight = 0f
    private var displayList: DisplayList? = null
    private var pageCount = -1
    private var currentPage = -1

    init {
        // Try the passwords in order until one unlocks the document
        passwords?.firstOrNull { document.authenticatePassword(it) }
        pageCount = document.countPages()
    }

    @Synchronized
    private fun setCurrentPage(pageIndex: Int) {
        // With 5 pages, 9 becomes 4 and -2 becomes 0.
        val validPage = when {
            (pageIndex > (pageCount - 1)) -> pageCount - 1
            (pageIndex < 0) -> 0
            else -> pageIndex
        }
        if (validPage != currentPage) {
            currentPage = validPage
            // The old page and list are freed and nulled before the new page loads.
            page?.destroy()
            page = null
            displayList?.destroy()
            displayList = null
            page = document.loadPage(validPage)
            val bounds = page!!.bounds
            pageWidth = bounds.x1 - bounds.x0
            pageHeight = bounds.y1 - bounds.y0
        }
    }

    @Synchronized
    public fun renderPage(bitmap: Bitmap, rect: IntRect, zoom: Int, pageNum: Int = 0) {
        setCurrentPage(pageNum)

        (page as? PDFPage)?.annotations?.forEach {
            (page as PDFPage).deleteAnnotation(it)
        }

        // Built once per loaded page, after annotations are deleted, so drawing omits them.
        if (displayList == null && page != null) {
            displayList = page!!.toDisplayList()
        }

        displayList?.let { displayList ->
            page?.let { page ->
                val scale = (resolution / 72).toFloat()
                // resolution / 72 is integer division: the default 160 gives scale 2.
                val matrix = Matrix(scale, scale)
                val pageRect = page.bounds.transform(matrix)
                // Fits the page height to zoom pixels: a 792-point page at scale 2 is 1584 high,
                // so zoom 1000 multiplies by 1000/1584.
                matrix.scale(zoom / (pageRect.y1 - pageRect.y0))

                // Only rect's left and top are used, as the drawing origin.
                val dev = AndroidDrawDevice(bitmap, rect.left, rect.top)
                try {
                    displayList.run(dev, matrix, Cookie())
                    dev.close()
                } finally {
                    dev.destroy()
                }
            }
        }
    }

    @Synchronized
    public fun getPageLinks(pageNumber: Int): PdfPageLinks {
        setCurrentPage(pageNumber)

        // A page with no links gives an empty list.
        val pageLinks =
            page?.links?.toList()?.map {
                PdfPageLink(
                    Rect(it.bounds.x0, it.bounds.y0, it.bounds.x1, it.bounds.y1),
                    it.uri
                )
            } ?: emptyList()

        return PdfPageLinks(pageLinks)
    }

    @Synchronized
    public fun getPageSize(pageNumber: Int): Size {
        setCurrentPage(pageNumber)
        return Size(pageWidth, pageHeight)
    }
}
