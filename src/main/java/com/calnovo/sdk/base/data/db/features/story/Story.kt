/*
 * Story model returned by StoryRepository; StoryMapper copies it field by field to and from
 * StoryEntity.
 */
package com.calnovo.sdk.base.data.db.features.story

internal data class Story (
  val issueId: Int,
  val storyId: Int,
  val index: Int,
  val title: String,
  val intro: String,
  val thumbnail: String,
  val pageRange: String,
  val sectionName: String
)
