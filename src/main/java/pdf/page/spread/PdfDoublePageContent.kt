/*
 * Pairs a rendered bitmap with the page's links.
 */
package pdf.page.spread

import android.graphics.Bitmap

import app.pdf.PdfPageLinks

private data class PdfDoublePageContent(
    val bitmap: Bitmap,
    val links: PdfPageLinks,
)
