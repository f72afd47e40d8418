package com.calnovo.sdk.base.data.db.features.pdfpage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.calnovo.sdk.base.data.db.features.issue.IssueEntity

/**
 * Deleting an issue cascades to its pages, and the issue_id index keeps that cascade and lookups
 * by issue from scanning the table.
 */
@Entity(tableName = "pdf_page",
    foreignKeys = [ForeignKey(entity = IssueEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("issue_id"),
        onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["issue_id"])]
)
data class PdfPageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "issue_id")
    val issueId: Int,
    val index: Int,
    @ColumnInfo(name = "folio_number") val folioNumber: String,
    val thumbnail: String
)
