/*
 * Domain model of one PDF page of an issue, mirroring PdfPageEntity field for field.
 */
package com.calnovo.sdk.base.data.db.features.pdfpage

data class PdfPage(
    val id: Int,
    val issueId: Int,
    val index: Int,
    val folioNumber: String,
    val thumbnail: String
) {

    /**
     * Id 0 lets Room auto-generate the key when the page is inserted.
     */
    constructor(issueId: Int, index: Int, folioNumber: String, thumbnail: String) :
            this(0, issueId, index, folioNumber, thumbnail)
}
