/*
 * Converts between Story and StoryEntity by copying all eight fields unchanged, so adding a field
 * means updating both classes and both functions.
 */
package com.calnovo.sdk.base.data.db.features.story

internal fun Story.toEntity() = StoryEntity(
  issueId = this.issueId,
  storyId = this.storyId,
  index = this.index,
  title = this.title,
  intro = this.intro,
  thumbnail = this.thumbnail,
  pageRange = this.pageRange,
  sectionName = this.sectionName
)

/**
 * Applied to each DAO row returned by getStoriesByIssue, getStoryById and getStoryByLocalId.
 */
internal fun StoryEntity.toModel() = Story(
  issueId = this.issueId,
  storyId = this.storyId,
  index = this.index,
  title = this.title,
  intro = this.intro,
  thumbnail = this.thumbnail,
  pageRange = this.pageRange,
  sectionName = this.sectionName
)
