/*
 * Thin wrapper over the download metadata DAO. The counters and yes/no checks all come from count
 * queries keyed by publication and issue, plus story for isStoryDownloading. Pending files are
 * mapped to models, and inserts map models to entities. Because isIssueDownloading reuses the
 * total count, an issue counts as downloading while any metadata row exists for it.
 */
package com.calnovo.sdk.base.data.db.features.download

import com.calnovo.sdk.base.data.db.SdkDatabase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadMetadataRepository @Inject constructor(database: SdkDatabase) {

    private val dao = database.getDownloadMetadataDao()

    fun deleteAllDownloadMetadataBlocking() {
        dao.deleteAll()
    }

    fun getTotalDownloads(publicationId: Int, issueId: Int): Long =
        dao.getTotalDownloadsCount(publicationId, issueId)

    fun getPendingPagesCount(publicationId: Int, issueId: Int): Long =
        dao.getPendingPagesCount(publicationId, issueId)

    fun getPendingStoriesCount(publicationId: Int, issueId: Int): Long =
        dao.getPendingStoriesCount(publicationId, issueId)

    /**
     * Runs the same query as getTotalDownloads. The answer stays true until
     * deleteDownloadMetadataBlocking removes the issue's rows.
     */
    fun isIssueDownloading(publicationId: Int, issueId: Int): Boolean =
        dao.getTotalDownloadsCount(publicationId, issueId) > 0

    /**
     * True when at least one row counted by the DAO matches this story in the issue.
     */
    fun isStoryDownloading(publicationId: Int, issueId: Int, storyId: Int): Boolean =
        dao.getStoryDownloadingCount(publicationId, issueId, storyId) > 0

    fun getPendingDownloadFiles(publicationId: Int, issueId: Int): List<DownloadMetadata> =
        dao.getPendingDownloadFiles(publicationId, issueId).map { it.toModel() }

    /**
     * Removes the rows for the whole publication and issue, after which isIssueDownloading returns
     * false.
     */
    fun deleteDownloadMetadataBlocking(publicationId: Int, issueId: Int) =
        dao.deleteByIdBlocking(publicationId, issueId)

    fun insertDownloadMetadataBlocking(downloadMetadata: DownloadMetadata) =
        dao.insertBlocking(downloadMetadata.toEntity())

    /**
     * Targets a single row by its id rather than by publication and issue.
     */
    fun updateCompletedBlocking(id: Int, completed: Boolean) =
        dao.updateCompletedBlocking(id, completed)
}
