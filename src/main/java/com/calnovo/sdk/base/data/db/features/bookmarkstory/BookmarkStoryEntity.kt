/*
 * Carries the same fields as BookmarkStory, but stores publishDate, createdAt and modifiedAt as
 * Long values instead of Date.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkstory

data class BookmarkStoryEntity(
  val id: Int,
  val publicationId: Int,
  val issueId: Int,
  val storyId: Int,
  val fingerprint: String,
  val storyTitle: String,
  val storyThumbnail: String,
  val publicationName: String,
  val issueName: String,
  val issueCover: String,
  val publishDate: Long,
  val ownerId: Long,
  val ownerAuthType: Int,
  val status: Int,
  val isSynchronized: Boolean,
  val createdAt: Long,
  val modifiedAt: Long
)
