package com.calnovo.sdk.base.data.db.features.storypdf

import androidx.room.ColumnInfo

/**
 * Row shape for a join; the column names must match the query's result aliases.
 */
data class StoryPdfWithRelationsEntity(
    @ColumnInfo(name = "issue_id") val issueId: Int,
    @ColumnInfo(name = "story_id") val storyId: Int,
    @ColumnInfo(name = "page_id") val pageId: Int,
    @ColumnInfo(name = "page_index") val pageIndex: Int
)
