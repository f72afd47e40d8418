/*
 * Flat result row of a story–page join; Room fills each field from the result column with the
 * matching name.
 */
package com.calnovo.sdk.base.data.db.features.storypdf

import androidx.room.ColumnInfo

data class StoryPdfWithRelationsEntity(
    @ColumnInfo(name = "issueId") val issueId: Int,
    @ColumnInfo(name = "storyId") val storyId: Int,
    @ColumnInfo(name = "pageId") val pageId: Int,
    @ColumnInfo(name = "pageIndex") val pageIndex: Int
)
