/*
 * Wraps the story image DAO from the shared SdkDatabase. Inserts turn a StoryImage into an entity
 * first, and reads turn each entity back into a StoryImage. Where the DAO yields null on a read,
 * the result is an empty list, so callers never get null.
 */
package com.calnovo.sdk.base.data.db.features.storyimage

import androidx.annotation.WorkerThread
import com.calnovo.sdk.base.data.db.SdkDatabase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoryImageRepository @Inject constructor(
    database: SdkDatabase
) {

    /**
     * Taken once at construction, so the singleton keeps one DAO reference for every call.
     */
    private val storyImageDao = database.getStoryImageDao()

    suspend fun getByStoryId(
        issueId: Int,
        storyId: Int
    ): List<StoryImage> = storyImageDao
        .getByStoryId(
            issueId,
            storyId
        )
        ?.map(StoryImageEntity::toModel)
        .orEmpty()

    @WorkerThread
    fun insertStoryImageBlocking(
        storyImage: StoryImage
    ) = storyImageDao.insertBlocking(storyImage.toEntity())

    /**
     * Returns a list, since the same URL may be stored more than once for a story.
     */
    @WorkerThread
    fun getByImageUrlBlocking(
        issueId: Int,
        storyId: Int,
        imageUrl: String
    ): List<StoryImage> = storyImageDao
        .getByImageUrlBlocking(
            issueId,
            storyId,
            imageUrl
        )
        ?.map(StoryImageEntity::toModel)
        .orEmpty()
}
