/*
 * Room row for the "issue" table, keyed by issueId. Dates are stored as Long and the reader mode
 * as a nullable Int so that they fit plain columns. ownerAuthType and downloadStatus carry a
 * schema default of 0, which fills them whenever an SQL insert omits those columns.
 */
package com.calnovo.sdk.base.data.db.features.issue

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "issue")
internal data class IssueEntity(
    @PrimaryKey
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
    val publishDate: Long,
    val ownerId: Long,
    @ColumnInfo(defaultValue = "0")
    @IssueOwnerAuthType
    val ownerAuthType: Int,
    @ColumnInfo(defaultValue = "0")
    @IssueDownloadStatus
    val downloadStatus: Int,
    val lastReadPosition: Int?,
    val lastReaderMode: Int?,
    val lastOpenedDate: Long,
)
