/*
 * Deletes and reads downloaded issue content, keeping the SDK database and the issue files on disk
 * consistent with each other. Public deletions run inside sdkDatabase.runInTransaction, and a
 * SQLException that escapes is rethrown as CalnovoErrorType.InternalError. Each deletion removes
 * download priority rows first, then download metadata, then issue rows and files. A publication's
 * whole directory and its row are removed only when its last issue goes. Reads build
 * IssueInformation from issue rows plus pending-download counts; failures are logged and turned
 * into null or an empty list.
 */
package com.calnovo.sdk.content

import androidx.annotation.IntDef
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository
import com.calnovo.sdk.base.data.db.features.issue.Issue
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueWithInformation
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.configuration.data.UserRepositoryImpl
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider
import android.database.SQLException
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

internal class SdkContentProviderImpl @Inject constructor(
    private val sdkDatabase: SdkDatabase,
    private val fileSystemRepository: FileSystemRepository,
    private val publicationRepository: PublicationRepository,
    private val issueRepository: IssueRepository,
    private val bookmarkStoryRepository: BookmarkStoryRepository,
    private val bookmarkPdfRepository: BookmarkPdfRepository,
    private val downloadMetadataRepository: DownloadMetadataRepository,
    private val downloadPriorityRepository: DownloadPriorityRepository
) : SdkContentProvider {

    /**
     * All issues and publications are removed along with their files. The database changes share
     * one transaction, but the file deletions are not undone if the transaction rolls back.
     */
    override fun deleteAllIssuesAndMetadata() {
        try {
            sdkDatabase.runInTransaction {
                deleteAllIssuesPriorityItem()
                deleteAllIssuesMetadata()
                deleteAllIssuesContent()
            }
        } catch (error: SQLException) {
            throw CalnovoErrorType.InternalError("Issue not exists")
        }
    }

    override fun deleteIssue(publicationId: Int, issueId: Int, deleteBookmarks: Boolean) {
        try {
            // An issue exists only when both its row and its directory on disk exist, so a missing
            // row or a missing directory is reported as a ContentError.
            if (!existsIssue(publicationId, issueId)) {
                throw CalnovoErrorType.ContentError("Issue not exists")
            }
            // Deletion is refused while the issue is downloading. deleteIssueAndMetadata performs
            // no such check.
            if (downloadMetadataRepository.isIssueDownloading(publicationId, issueId)) {
                throw CalnovoErrorType.InternalError("Issue is being downloaded")
            }
            // Only the issue content goes; the issue's priority and metadata rows stay.
            sdkDatabase.runInTransaction {
                deleteIssueContent(publicationId, issueId, deleteBookmarks)
            }
        } catch (error: SQLException) {
            throw CalnovoErrorType.InternalError(error.message!!)
        }
    }

    override fun deleteIssueAndMetadata(publicationId: Int, issueId: Int, deleteBookmarks: Boolean) {
        try {
            if (!existsIssue(publicationId, issueId)) {
                throw CalnovoErrorType.ContentError("Issue not exists")
            }
            sdkDatabase.runInTransaction {
                deleteIssuePriorityItem(publicationId, issueId)
                deleteIssueMetadata(publicationId, issueId)
                deleteIssueContent(publicationId, issueId, deleteBookmarks)
            }
        } catch (e: SQLException) {
            throw CalnovoErrorType.InternalError("Issue not exists")
        }
    }

    private fun deleteAllIssuesPriorityItem() {
        downloadPriorityRepository.deleteAllDownloadPriorityBlocking()
    }

    private fun deleteAllIssuesMetadata() {
        downloadMetadataRepository.deleteAllDownloadMetadataBlocking()
    }

    private fun deleteAllIssuesContent() {
        // Publication ids are collected before anything is deleted, so each publication's files
        // and row can still be removed after the issue rows are gone.
        val publications = publicationRepository.getAllPublicationsId()
        try {
            issueRepository.deleteAllIssuesBlocking()
            for (publicationId in publications) {
                fileSystemRepository.deletePublication(publicationId.toInt())
                publicationRepository.deletePublicationBlocking(publicationId.toInt())
            }
        } catch (e: SQLException) {
            Timber.e(e.message, e)
        }
    }

    private fun deleteIssuePriorityItem(publicationId: Int, issueId: Int) {
        downloadPriorityRepository.deleteDownloadPriorityBlocking(publicationId, issueId)
    }

    private fun deleteIssueMetadata(publicationId: Int, issueId: Int) {
        downloadMetadataRepository.deleteDownloadMetadataBlocking(publicationId, issueId)
    }

    private fun deleteIssueContent(publicationId: Int, issueId: Int, deleteBookmarks: Boolean) {
        try {
            if (deleteBookmarks) {
                // Bookmarks are only flagged through their repositories, not removed, and only
                // when the caller asks.
                bookmarkStoryRepository.markDeleted(publicationId, issueId)
                bookmarkPdfRepository.markDeleted(publicationId, issueId)
            }
            issueRepository.deleteIssueBlocking(issueId)
            // The count is taken after the row is deleted. For example, publication 4 holding
            // issues 5 and 7: deleting 5 leaves a count of 1, so only issue 5's directory is
            // removed. Deleting 7 afterwards leaves 0, so the whole publication directory and its
            // row go.
            val publicationCount = issueRepository.getIssueCountByPublication(publicationId)
            // When there are no more issues associated to a publication we can delete non wanted files
            if (publicationCount == 0L) {
                fileSystemRepository.deletePublication(publicationId)
                publicationRepository.deletePublicationBlocking(publicationId)
            } else {
                fileSystemRepository.deleteIssue(publicationId, issueId)
            }
        } catch (e: SQLException) {
            Timber.e(e.message, e)
        }
    }

    /**
     * Because && short-circuits, the directory is checked only when the issue row exists.
     */
    override fun existsIssue(publicationId: Int, issueId: Int): Boolean =
        issueRepository.hasIssue(issueId) &&
            fileSystemRepository.getIssueDir(
                publicationId,
                issueId
            ).exists()

    /**
     * Returns null when no issue row has this id.
     */
    override fun getDownloadStatus(issueId: Int): Int? {
        return issueRepository.getIssue(issueId)?.downloadStatus
    }

    /**
     * Returns null both when the issue is unknown and when the read or the mapping throws;
     * failures are logged, not rethrown.
     */
    override fun getIssueInformation(issueId: Int): IssueInformation? = runCatching {
        issueRepository.getIssueWithInformation(issueId)?.let {
            createFromIssue(information = it)
        }
    }.onFailure {
        Timber.e(it)
    }.getOrNull()

    /**
     * A failure on any one issue discards the whole result, so an error and an empty table both
     * yield an empty list.
     */
    override fun getIssuesInformation(): List<IssueInformation> =
        runCatching {
            issueRepository.getAllIssuesWithInformation()
                .map { createFromIssue(it) }
        }.onFailure {
            Timber.e(it)
        }.getOrDefault(
            defaultValue = listOf()
        )

    /**
     * Each issue costs two more metadata queries. A zero pending count marks that part complete:
     * for example, 3 pending stories and 0 pending pages means the stories are incomplete and the
     * pages are complete.
     */
    private fun createFromIssue(information: IssueWithInformation): IssueInformation {
        val issue = information.issue
        val publicationId = issue.publicationId
        val issueId = issue.issueId
        val pendingPagesCount = downloadMetadataRepository.getPendingPagesCount(publicationId, issueId)
        val pendingStoriesCount = downloadMetadataRepository.getPendingStoriesCount(publicationId, issueId)
        // Owner auth type as exposed by IssueInformation: user 0, guest 1, otherwise -1
        val ownerAuthType = when (issue.ownerAuthType) {
            UserRepositoryImpl.SdkUserAuthType.USER.value -> 0
            UserRepositoryImpl.SdkUserAuthType.GUEST.value -> 1
            else -> -1
        }
        // The arguments are positional, so their order must follow the IssueInformation
        // constructor's parameters.
        return IssueInformation(
            publicationId,
            issueId,
            issue.issueLegacyId,
            information.pdfPageCount,
            information.storyCount,
            information.publicationName,
            issue.publishDate,
            issue.name,
            issue.coverImage,
            pendingStoriesCount == 0L,
            pendingPagesCount == 0L,
            isAllowHtml(issue),
            isAllowPdf(issue),
            issue.lastReadPosition,
            false,
            issue.lastReaderMode,
            issue.issueDir,
            issue.rightToLeft,
            ownerAuthType,
            issue.ownerId
        )
    }

    /**
     * HTML reading requires the issue both to allow XML and to contain it; isAllowPdf applies the
     * same pairing to PDF.
     */
    private fun isAllowHtml(issue: Issue): Boolean = issue.allowXml && issue.hasXml

    private fun isAllowPdf(issue: Issue): Boolean = issue.allowPdf && issue.hasPdf

    /**
     * Every table is cleared, then the SDK directory's files are deleted. A SQLException is
     * rethrown as InternalError carrying its message.
     */
    override fun removeAllData() {
        try {
            sdkDatabase.runInTransaction {
                sdkDatabase.clearAllTables()
                fileSystemRepository.deleteDirectoryFiles()
            }
        } catch (e: SQLException) {
            throw CalnovoErrorType.InternalError(e.message!!)
        }
    }

    /**
     * Stamps the issue with the current device time.
     */
    override fun updateLastTimeOpened(issueId: Int) {
        issueRepository.updateLastTimeOpened(issueId = issueId, lastTime = Date())
    }

    /**
     * The annotation is kept only in source, so lint can check that annotated ints are NOT_EXISTS,
     * DOWNLOADING or COMPLETED; it has no effect at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        value = [
            NOT_EXISTS,
            DOWNLOADING,
            COMPLETED
        ]
    )
    annotation class IssueStatus

    companion object {
        const val NOT_EXISTS = 0
        const val DOWNLOADING = 1
        const val COMPLETED = 2
    }
}
