/*
 * Holds a rendered bitmap and links with the page's original size and on-screen bounds.
 */
package pdf.page.spread

import android.graphics.Bitmap

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

import app.pdf.PdfPageLinks

private data class PdfPageContent(
    val bitmap: Bitmap,
    val links: PdfPageLinks,
    val originalSize: Size,
    val screenBounds: Rect,
)
