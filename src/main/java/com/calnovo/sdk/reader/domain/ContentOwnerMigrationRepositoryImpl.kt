/*
 * Reassigns stored issues and bookmarks to a given owner id, handing each update to its
 * repository. Being @Singleton, one instance is shared within its Dagger component.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentOwnerMigrationRepositoryImpl @Inject internal constructor(
    private val issueRepository: IssueRepository,
    private val bookmarkStoryRepository: BookmarkStoryRepository,
    private val bookmarkPdfRepository: BookmarkPdfRepository
) : ContentOwnerMigrationRepository {
    override suspend fun updateIssues(ownerId: Long) {
        issueRepository.updateOwnerIdBlocking(ownerId)
    }

    /**
     * Story bookmarks are updated before PDF bookmarks; if the first call throws, the second never
     * runs.
     */
    override suspend fun updateBookmarks(ownerId: Long) {
        bookmarkStoryRepository.updateOwnerId(ownerId)
        bookmarkPdfRepository.updateOwnerId(ownerId)
    }
}
