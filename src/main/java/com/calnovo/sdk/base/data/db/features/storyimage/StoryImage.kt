/*
 * Domain model linking one image URL to a story within an issue.
 */
package com.calnovo.sdk.base.data.db.features.storyimage

data class StoryImage(
    val id: Int,
    val issueId: Int,
    val storyId: Int,
    val imageUrl: String
)
