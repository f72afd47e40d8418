/*
 * Room row for the StorySearchContent table, mirroring the model field for field; id is the
 * primary key, and issueId and storyId are plain integer columns with no declared relations.
 */
package com.calnovo.sdk.base.data.db.features.storysearchcontent

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "StorySearchContent")
data class StorySearchContentEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "issueId") val issueId: Int,
    @ColumnInfo(name = "storyId") val storyId: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "content") val content: String
)
