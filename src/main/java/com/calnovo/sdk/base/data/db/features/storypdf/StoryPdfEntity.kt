package com.calnovo.sdk.base.data.db.features.storypdf

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Keyed by a generated id, so a page can link to many stories and a story to many pages.
 */
@Entity(
    tableName = "story_pdf",
    indices = [
        Index("issueId", "storyId")
    ]
)
data class StoryPdfEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "issueId") val issueId: Int,
    @ColumnInfo(name = "storyId") val storyId: Int,
    @ColumnInfo(name = "pageId") val pageId: Int
)
