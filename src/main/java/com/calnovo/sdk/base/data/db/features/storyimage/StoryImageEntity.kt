package com.calnovo.sdk.base.data.db.features.storyimage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Rows are keyed by issue, story and URL, so the same URL can repeat across stories; id must still
 * be unique.
 */
@Entity(
    tableName = "story_images",
    primaryKeys = ["issue_id", "story_id", "imageUrl"],
    indices = [
        Index("id", unique = true)
    ]
)
data class StoryImageEntity(
    val id: Int,
    @ColumnInfo(name = "issue_id")
    val issueId: Int,
    @ColumnInfo(name = "story_id")
    val storyId: Int,
    val imageUrl: String
)
