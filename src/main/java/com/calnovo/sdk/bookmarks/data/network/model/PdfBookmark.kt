package com.calnovo.sdk.bookmarks.data.network.model

import java.util.Date

/**
 * A bookmark on a page of an issue's PDF; pdfIndex is the page index. The fingerprint is the
 * bookmark's id on the server, where it travels as the uuid.
 */
data class PdfBookmark(
    var pdfBookmarkId: Int = 0,
    var publicationId: Int = 0,
    var issueId: Int = 0,
    var pdfIndex: Int = 0,
    var publicationName: String = "",
    var issueName: String = "",
    var issueCover: String = "",
    var pdfThumbnail: String? = null,
    var folioNumber: String? = null,
    var updatedAt: Date = Date(),
    var createdAt: Date = Date(),
    var publishDate: Date = Date(),
    var isDeleted: Boolean = false,
    var ownerId: Long = 0,
    var fingerprint: String = "",
)
