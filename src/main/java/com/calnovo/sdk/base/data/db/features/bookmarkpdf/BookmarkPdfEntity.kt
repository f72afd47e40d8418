/*
 * Mirrors BookmarkPdf field for field, but keeps each of the three dates as a Long millisecond
 * count.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkpdf

internal data class BookmarkPdfEntity(
    val id: Int,
    val publicationId: Int,
    val issueId: Int,
    val pdfIndex: Int,
    val fingerprint: String,
    val publicationName: String,
    val issueName: String,
    val issueCover: String,
    val pdfThumbnail: String,
    val folioNumber: String,
    val publishDate: Long,
    val ownerId: Long,
    val ownerAuthType: Int,
    val status: Int,
    val isSynchronized: Boolean,
    val createdAt: Long,
    val modifiedAt: Long
)
