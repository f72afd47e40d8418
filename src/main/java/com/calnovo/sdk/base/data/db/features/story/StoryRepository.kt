/*
 * Reads and writes an issue's stories through the story DAO from SdkDatabase. Rows are mapped from
 * StoryEntity to Story on reads, and from Story to StoryEntity on inserts. One instance is shared
 * through injection, and every call goes straight to the DAO with no caching.
 */
package com.calnovo.sdk.base.data.db.features.story

import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadata
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class StoryRepository @Inject constructor(sdkDatabase: SdkDatabase) {
  /**
   * The DAO is taken once at construction, and every method delegates to it.
   */
  private val dao = sdkDatabase.storyDao

  fun getStoriesByIssue(issueId: Int): List<Story> {
    return dao.getAllByIssueId(issueId).map { it.toModel() }
  }

  /**
   * Returns null when the DAO finds no row for this pair of ids.
   */
  fun getStoryById(issueId: Int, storyId: Int): Story? {
    return dao.getByIssueAndStoryId(issueId, storyId)?.toModel()
  }

  /**
   * Uses the same issue/story id lookup as [getStoryById].
   */
  fun getStoryByLocalId(issueId: Int, localId: Int): Story? {
    return dao.getByIssueAndStoryId(issueId, localId)?.toModel()
  }

  /**
   * Filters with the Image download type value, and returns the DAO result as is, with no mapping
   * step.
   */
  fun getDownloadCompletedStories(issueId: Int): List<Story> {
    return dao.getCompletedByIssueId(
      issueId,
      DownloadMetadata.Type.Image.value
    )
  }

  fun insertStoryBlocking(story: Story) {
    dao.insertBlocking(story.toEntity())
  }

  /**
   * Writes only the new index, finding the row by the story's issue and story ids, so the story's
   * other fields are not saved.
   */
  fun updateStoryIndex(story: Story, index: Int) {
    dao.updateIndex(story.issueId, story.storyId, index)
  }
}
