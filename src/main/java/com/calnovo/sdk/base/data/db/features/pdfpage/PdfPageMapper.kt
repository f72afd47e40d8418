/*
 * Converts pages between domain model and Room entity by copying every field positionally.
 */
package com.calnovo.sdk.base.data.db.features.pdfpage

internal fun PdfPage.toEntity(): PdfPageEntity = PdfPageEntity(
    id,
    issueId,
    index,
    folioNumber,
    thumbnail
)

internal fun PdfPageEntity.toModel(): PdfPage = PdfPage(
    id,
    issueId,
    index,
    folioNumber,
    thumbnail
)
