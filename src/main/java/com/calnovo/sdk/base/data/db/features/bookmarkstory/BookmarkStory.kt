/*
 * Holds one bookmarked story as a model. Its publication and issue names, cover, thumbnail, owner,
 * status and sync state sit alongside the publish, creation and modification dates.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkstory

import java.util.Date

data class BookmarkStory(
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
  val publishDate: Date,
  val ownerId: Long,
  val ownerAuthType: Int,
  val status: Int,
  val isSynchronized: Boolean,
  val createdAt: Date,
  val modifiedAt: Date
) {
  /**
   * Builds a bookmark with id 0. Unless given, status is 1, isSynchronized is true, and createdAt
   * and modifiedAt are both the current time.
   */
  constructor(
    publicationId: Int,
    issueId: Int,
    storyId: Int,
    fingerprint: String,
    storyTitle: String,
    storyThumbnail: String,
    publicationName: String,
    issueName: String,
    issueCover: String,
    publishDate: Date,
    ownerId: Long,
    ownerAuthType: Int,
    status: Int = 1,
    isSynchronized: Boolean = true,
    createdAt: Date = Date(),
    modifiedAt: Date = Date()
  ) : this(
    0,
    publicationId,
    issueId,
    storyId,
    fingerprint,
    storyTitle,
    storyThumbnail,
    publicationName,
    issueName,
    issueCover,
    publishDate,
    ownerId,
    ownerAuthType,
    status,
    isSynchronized,
    createdAt,
    modifiedAt
  )
}
