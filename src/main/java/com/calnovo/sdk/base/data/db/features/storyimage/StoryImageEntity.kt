package com.calnovo.sdk.base.data.db.features.storyimage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Rows are keyed by a generated id, so the same URL can repeat across stories.
 */
@Entity(
    tableName = "story_image",
    indices = [
        Index("issueId", "storyId"), Index("storyId")
    ]
)
data class StoryImageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "issueId")
    val issueId: Int,
    @ColumnInfo(name = "storyId")
    val storyId: Int,
    val imageUrl: String
)
