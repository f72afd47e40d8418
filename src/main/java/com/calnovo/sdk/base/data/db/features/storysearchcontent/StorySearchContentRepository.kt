/*
 * Singleton that stores, deletes and reads search content by issue. It converts models to and from
 * Room entities around a DAO taken once from the shared database.
 */
package com.calnovo.sdk.base.data.db.features.storysearchcontent

import com.calnovo.sdk.base.data.db.SdkDatabase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StorySearchContentRepository @Inject constructor(database: SdkDatabase) {
    private val dao = database.getStorySearchContentDao()

    fun insert(storySearchContentEntity: StorySearchContent) {
        dao.insertBlocking(storySearchContentEntity.toEntity())
    }

    fun deleteByIssueId(issueId: Int) {
        dao.deleteByIdBlocking(issueId)
    }

    fun getByIssueId(issueId: Int): List<StorySearchContent> {
        // A null DAO result becomes an empty list.
        return dao.getByIssueId(issueId)?.map { it.toModel() }.orEmpty()
    }
}
