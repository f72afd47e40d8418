package com.calnovo.sdk.base.data.db.features.storypdf

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Keyed by issue, story and page, so a page can link to many stories and a story to many pages.
 */
@Entity(
    tableName = "stories_to_pages",
    primaryKeys = ["issue_id", "story_id", "page_id"],
    indices = [
        Index("id", unique = true)
    ]
)
/**
 * NOCASE collation on an integer column has no effect on numeric comparison.
 */
data class StoryPdfEntity(
    @ColumnInfo(collate = ColumnInfo.NOCASE) val id: Int,
    @ColumnInfo(name = "issue_id") val issueId: Int,
    @ColumnInfo(name = "story_id") val storyId: Int,
    @ColumnInfo(name = "page_id") val pageId: Int
)
