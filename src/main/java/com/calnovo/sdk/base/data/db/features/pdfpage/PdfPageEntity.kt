package com.calnovo.sdk.base.data.db.features.pdfpage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.calnovo.sdk.base.data.db.features.issue.IssueEntity

/**
 * Deleting an issue cascades to its pages, and the issueId index keeps that cascade and lookups
 * by issue from scanning the table.
 */
@Entity(tableName = "pages",
    foreignKeys = [ForeignKey(entity = IssueEntity::class,
        parentColumns = arrayOf("issueId"),
        childColumns = arrayOf("issueId"),
        onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["issueId"])]
)
data class PdfPageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "issueId")
    val issueId: Int,
    val index: Int,
    @ColumnInfo(name = "folioNumber") val folioNumber: String,
    val thumbnail: String
)
