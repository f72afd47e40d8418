/*
 * Wraps the story PDF DAO. Inserts turn the model into an entity, and lookups by page or by story
 * turn each flat joined row into a StoryPdfWithRelations.
 */
package com.calnovo.sdk.base.data.db.features.storypdf

import androidx.annotation.WorkerThread
import com.calnovo.sdk.base.data.db.SdkDatabase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoryPdfRepository @Inject constructor(
    sdkDatabase: SdkDatabase
) {
    private val storyPdfDao = sdkDatabase.getStoryPdfDao()

    @WorkerThread
    fun insertBlocking(storyPdf: StoryPdf) = storyPdfDao.insertBlocking(storyPdf.toEntity())

    /**
     * Each joined row becomes one story–page pair, so a page shared by three stories gives three
     * entries.
     */
    fun getStoriesPerPage(pageId: Int): List<StoryPdfWithRelations> = storyPdfDao
        .getStoriesPerPage(pageId)
        .map(StoryPdfWithRelationsEntity::toModel)

    fun getPagesPerStory(storyId: Int): List<StoryPdfWithRelations> = storyPdfDao
        .getPagesPerStory(storyId)
        .map(StoryPdfWithRelationsEntity::toModel)
}
