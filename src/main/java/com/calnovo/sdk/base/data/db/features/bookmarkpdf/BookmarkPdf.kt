/*
 * Holds one PDF bookmark outside the storage layer, with its dates as java.util.Date. A secondary
 * constructor builds a new record with id fixed to 0 and default bookkeeping values.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkpdf

import java.util.Date

/**
 * As a data class, its equality and copy() cover all seventeen fields, including id. The mutable
 * Date fields are held by reference.
 */
data class BookmarkPdf (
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
    val publishDate: Date,
    val ownerId: Long,
    val ownerAuthType: Int,
    val status: Int,
    val isSynchronized: Boolean,
    val createdAt: Date,
    val modifiedAt: Date

) {
    /**
     * Passes id 0 to the primary constructor, with status defaulting to 1 and isSynchronized to
     * true. createdAt and modifiedAt each call Date() separately, so the two timestamps can differ
     * slightly.
     */
    constructor(
        publicationId: Int,
        issueId: Int,
        pdfIndex: Int,
        fingerprint: String,
        publicationName: String,
        issueName: String,
        issueCover: String,
        pdfThumbnail: String,
        folioNumber: String,
        publishDate: Date,
        ownerId: Long,
        ownerAuthType: Int,
        status: Int = 1,
        isSynchronized: Boolean = true,
        createdAt: Date = Date(),
        modifiedAt: Date = Date()
    ) : this(
        0, publicationId, issueId, pdfIndex, fingerprint,
        publicationName, issueName, issueCover, pdfThumbnail,
        folioNumber, publishDate, ownerId, ownerAuthType,
        status, isSynchronized, createdAt, modifiedAt
    )
}
