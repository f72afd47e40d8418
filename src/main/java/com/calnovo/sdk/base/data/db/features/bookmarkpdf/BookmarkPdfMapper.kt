/*
 * Converts between BookmarkPdf and BookmarkPdfEntity in both directions. Every field is copied by
 * name, and only the three date fields change type, between Date and epoch milliseconds.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkpdf

import java.util.Date

/**
 * Reads the dates through Date.time, so Date(1000) becomes 1000L. The entity keeps no link to the
 * model's Date objects.
 */
internal fun BookmarkPdf.toEntity() = with(this) {
    BookmarkPdfEntity(
        id = id,
        publicationId = publicationId,
        issueId = issueId,
        pdfIndex = pdfIndex,
        fingerprint = fingerprint,
        publicationName = publicationName,
        issueName = issueName,
        issueCover = issueCover,
        pdfThumbnail = pdfThumbnail,
        folioNumber = folioNumber,
        publishDate = publishDate.time,
        ownerId = ownerId,
        ownerAuthType = ownerAuthType,
        status = status,
        isSynchronized = isSynchronized,
        createdAt = createdAt.time,
        modifiedAt = modifiedAt.time
    )
}

/**
 * Builds a fresh Date from each stored Long, so models never share Date instances. Running the
 * result back through toEntity gives an equal entity.
 */
internal fun BookmarkPdfEntity.toModel() = with(this) {
    BookmarkPdf(
        id = id,
        publicationId = publicationId,
        issueId = issueId,
        pdfIndex = pdfIndex,
        fingerprint = fingerprint,
        publicationName = publicationName,
        issueName = issueName,
        issueCover = issueCover,
        pdfThumbnail = pdfThumbnail,
        folioNumber = folioNumber,
        publishDate = Date(publishDate),
        ownerId = ownerId,
        ownerAuthType = ownerAuthType,
        status = status,
        isSynchronized = isSynchronized,
        createdAt = Date(createdAt),
        modifiedAt = Date(modifiedAt)
    )
}
