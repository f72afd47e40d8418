/*
 * Read-only Room view that pairs each issue row with its publication's name and with counts of its
 * PDF pages and stories. The database computes these on every query.
 */
package com.calnovo.sdk.base.data.db.features.issue

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import androidx.room.Embedded

/**
 * The inner join leaves out issues whose publicationId has no publication row. The count
 * subqueries give 0 for an issue with no pages or stories.
 */
@DatabaseView(value = "SELECT i.*, p.name as publicationName, (SELECT COUNT(*) FROM SdkPage WHERE issueId = i.issueId) AS pdfPageCount, (SELECT COUNT(*) FROM SdkStory WHERE issueId = i.issueId) AS storyCount FROM SdkIssue AS i INNER JOIN SdkPublication AS p ON (p.publicationId = i.publicationId) ")
internal data class IssueWithInformationEntity(
    @Embedded
    val issue: IssueEntity,
    @ColumnInfo(name = "publicationName")
    val publicationName: String,
    @ColumnInfo(name = "pdfPageCount")
    val pdfPageCount: Int,
    @ColumnInfo(name = "storyCount")
    val storyCount: Int
)
