/*
 * Stored form of a story, with the same eight fields as Story, passed to and from the story DAO.
 */
package com.calnovo.sdk.base.data.db.features.story

internal data class StoryEntity (
  val issueId: Int,

  val storyId: Int,

  val index: Int,

  val title: String,

  val intro: String,

  val thumbnail: String,

  val pageRange: String,

  val sectionName: String
)
