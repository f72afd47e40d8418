/*
 * Pairs a link's clickable area on a PDF page with its target URI.
 */
package app.pdf

import androidx.compose.ui.geometry.Rect

public data class PdfPageLink(
    val bounds: Rect,
    val uri: String
)
