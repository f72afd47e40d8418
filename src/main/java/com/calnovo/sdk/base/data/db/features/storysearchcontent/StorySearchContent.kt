/*
 * Plain model of one story's searchable title and text within an issue.
 */
package com.calnovo.sdk.base.data.db.features.storysearchcontent

data class StorySearchContent(
    val id: Int,
    val issueId: Int,
    val storyId: Int,
    val title: String,
    val content: String
)
