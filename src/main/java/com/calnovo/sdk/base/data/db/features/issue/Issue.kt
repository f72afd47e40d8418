/*
 * Domain form of an issue. It mirrors IssueEntity field for field, except that publishDate and
 * lastOpenedDate are Date rather than Long, and lastReaderMode is a nullable ReadMode rather than
 * a nullable Int.
 */
package com.calnovo.sdk.base.data.db.features.issue

import com.calnovo.sdk.texttools.presentation.ReadMode

import java.util.Date

internal data class Issue(
    val issueId: Int,
    val issueLegacyId: Int,
    val publicationId: Int,
    val name: String,
    val coverImage: String,
    val hasPdf: Boolean,
    val hasXml: Boolean,
    val allowPdf: Boolean,
    val allowXml: Boolean,
    val issueDir: String,
    val rightToLeft: Boolean,
    val publishDate: Date,
    val ownerId: Long,
    @IssueOwnerAuthType val ownerAuthType: Int,
    @IssueDownloadStatus val downloadStatus: Int,
    val lastReadPosition: Int?,
    val lastReaderMode: ReadMode?,
    val lastOpenedDate: Date,
)
