/*
 * Exposes an issue and bookmark content API by delegating to download, issue storage, file system
 * and bookmark collaborators. Most calls pass CalnovoException through unchanged and wrap any
 * other throwable in InternalError, using its message or an empty string. Paths that delete stored
 * issues stop the downloader before touching storage, and deleteIssues restarts it afterwards on
 * every exit. deleteIssues is the shared deletion step reused by cancelDownload,
 * deleteExpiredIssues and downloadIssue. getIssueInfo and getIssuesInfo return the provider result
 * without wrapping, and getIssueSize swallows errors and reports zero.
 */
package com.calnovo.sdk.content

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoProContent
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueWithInformation
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Injected as a singleton, so every caller in the graph shares these collaborators and the
 * downloader they start and stop.
 */
@Singleton
class ContentManager @Inject internal constructor(
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val issueDownloaderInteractor: IssueDownloaderInteractor,
    private val issueRepository: IssueRepository,
    private val calnovoPreferencesManager: CalnovoProPreferences,
    private val sdkContentProvider: SdkContentProvider,
    private val fileSystemRepository: FileSystemRepository,
    private val bookmarksInteractor: BookmarkInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val eventManager: EventManager
) : CalnovoProContent {

    /**
     * Cancels the running download first and then removes what it left on disk, keeping the
     * temporary cover image by passing false.
     */
    override suspend fun cancelDownload(issueId: Int) {
        try {
            issueDownloaderInteractor.cancelDownload(issueId)
            deleteIssues(listOf(issueId), false)
        } catch (e: CalnovoErrorType.ContentError) {
            Timber.e(e.message.toString())
        } catch (e: CalnovoException) {
            throw e
        } catch (t: Throwable) {
            throw CalnovoErrorType.InternalError(t.message.orEmpty())
        }
    }

    /**
     * The downloader is stopped here and not restarted, unlike in deleteIssues.
     */
    override suspend fun deleteAllIssues() {
        try {
            downloadServiceInteractor.stopDownloader()
            sdkContentProvider.deleteAllIssuesAndMetadata()
        } catch (e: CalnovoException) {
            throw e
        } catch (t: Throwable) {
            throw CalnovoErrorType.InternalError(t.message.orEmpty())
        }
    }

    override suspend fun deleteExpiredIssues() {
        Timber.i("Deleting expired Issues older than: ${calnovoPreferencesManager.defaultAutoDeleteMode}")
        try {
            // The cutoff is the current time shifted back by the mode's span, and Calendar carries
            // the shift across month and year boundaries. For example, WEEK on day 5 of a year
            // gives day 363 or 364 of the previous year. Any other mode returns from the whole
            // method, so nothing is deleted and no event is sent.
            val minimumCreateDate: Date = when (calnovoPreferencesManager.defaultAutoDeleteMode) {
                AutoDeleteMode.WEEK -> Calendar.getInstance().let {
                    it.add(Calendar.DAY_OF_YEAR, -7)
                    it.time
                }

                AutoDeleteMode.MONTH -> Calendar.getInstance().let {
                    it.add(Calendar.DAY_OF_YEAR, -30)
                    it.time
                }

                else -> return
            }

            val issuesToDelete = issueRepository.getAllIssuesWithInformationOlderThan(minimumCreateDate)
            val idsToDelete = issuesToDelete.map { it.issue.issueId }
            // Deletion completes before the event is sent. If no issue matched, deleteIssues
            // returns at once and the event still goes out with a count of zero.
            deleteIssues(idsToDelete, false)
            // Building and sending the event is moved to the default dispatcher and awaited before
            // the method returns.
            withContext(coroutineDispatchers.default) {
                notifyExpiredIssuesDeleted(issuesToDelete)
            }
        } catch (calnovoException: CalnovoException) {
            throw calnovoException
        } catch (throwable: Throwable) {
            throw CalnovoErrorType.InternalError(throwable.message.orEmpty())
        }
    }

    /**
     * Always returns true or throws; false is never returned. An empty list returns true without
     * stopping or starting the downloader.
     */
    override suspend fun deleteIssues(issueIds: List<Int>, removeTemporalCoverImage: Boolean): Boolean {
        if (issueIds.isEmpty()) return true
        try {
            // Stopping the downloader first keeps a download from writing into an issue while its
            // files are being removed.
            downloadServiceInteractor.stopDownloader()
            issueIds.forEach { issueId ->
                val issueInformation = getIssueInfo(issueId)
                if (issueInformation != null) {
                    // Issues that are not fully downloaded go through deleteIssueAndMetadata, and
                    // fully downloaded ones go through deleteIssue.
                    if (!issueInformation.isFullDownloaded) {
                        sdkContentProvider.deleteIssueAndMetadata(
                            issueInformation.publicationId,
                            issueId,
                            removeTemporalCoverImage
                        )
                    } else {
                        sdkContentProvider.deleteIssue(
                            issueInformation.publicationId,
                            issueId,
                            removeTemporalCoverImage
                        )
                    }
                } else {
                    // An id the provider does not know is logged and skipped, and the remaining
                    // ids are still processed.
                    Timber.e("Issue does not exists on sdk")
                }
            }
        } catch (worker: CalnovoException) {
            // A failure on one id stops the loop, so later ids stay on disk. The downloader is
            // restarted before rethrowing so it is not left stopped.
            downloadServiceInteractor.startDownloader()
            throw worker
        } catch (t: Throwable) {
            downloadServiceInteractor.startDownloader()
            throw CalnovoErrorType.InternalError(t.message.orEmpty())
        }
        downloadServiceInteractor.startDownloader()
        return true
    }

    override suspend fun deletePdfBookmarks(pdfBookmarks: List<PdfBookmark>) {
        try {
            bookmarksInteractor.deletePdfBookmarks(pdfBookmarks)
        } catch (e: CalnovoException) {
            throw e
        } catch (t: Throwable) {
            throw CalnovoErrorType.InternalError(t.message.orEmpty())
        }
    }

    override suspend fun deleteStoryBookmarks(storyBookmarks: List<StoryBookmark>) {
        try {
            bookmarksInteractor.deleteStoryBookmarks(storyBookmarks)
        } catch (e: CalnovoException) {
            throw e
        } catch (t: Throwable) {
            throw CalnovoErrorType.InternalError(t.message.orEmpty())
        }
    }

    override suspend fun downloadIssue(issueId: Int) {
        // Records that the download was cancelled so cleanup can run after the error-mapping try
        // block.
        var isJobCancelledException = false
        try {
            try {
                val downloadParams = issueDownloaderInteractor.getDownloadIssueRequest(issueId)
                issueDownloaderInteractor.downloadIssue(downloadParams)
            } catch (e: CancellationException) {
                // A cancelled download leaves an unfinished issue and its metadata behind,
                // so mark it to be cleaned up afterwards.
                isJobCancelledException = true
            }
        } catch (e: CalnovoException) {
            throw e
        } catch (t: Throwable) {
            throw CalnovoErrorType.InternalError(t.message.orEmpty())
        }
        // Cleanup runs outside the try, so an exception from deleteIssues is not wrapped again.
        // The CancellationException itself is not rethrown, so the caller sees a normal return
        // after a cancelled download.
        if (isJobCancelledException) deleteIssues(arrayListOf(issueId))
    }

    override suspend fun getAllPdfBookmarks(): List<PdfBookmark> {
        return try {
            bookmarksInteractor.getAllPdfBookmarks()
        } catch (e: CalnovoException) {
            throw e
        } catch (t: Throwable) {
            throw CalnovoErrorType.InternalError(t.message.orEmpty())
        }
    }

    override suspend fun getAllStoryBookmarks(): List<StoryBookmark> {
        return try {
            bookmarksInteractor.getAllStoryBookmarks()
        } catch (e: CalnovoException) {
            throw e
        } catch (t: Throwable) {
            throw CalnovoErrorType.InternalError(t.message.orEmpty())
        }
    }

    /**
     * Returns null for an issue the provider does not know, and provider errors propagate
     * unwrapped.
     */
    override suspend fun getIssueInfo(issueId: Int): IssueInformation? {
        return sdkContentProvider.getIssueInformation(issueId)
    }

    override suspend fun getIssuesInfo(): List<IssueInformation?> {
        return sdkContentProvider.getIssuesInformation()
    }

    /**
     * Returns 0 when anything fails. For example, an unknown id makes getIssueInfo return null,
     * it!! throws, the catch logs the error, and 0 is returned because the size was never
     * assigned.
     */
    override suspend fun getIssueSize(issueId: Int): Long {
        var directorySize = 0L
        try {
            getIssueInfo(issueId).let {
                directorySize = fileSystemRepository.sizeOfDirectory(File(it!!.basePath))
            }
        } catch (e: Exception) {
            Timber.e("Unexpected error while getting directory Size: $issueId", e)
            return directorySize
        }
        return directorySize
    }

    override suspend fun hasBookmarks(publicationId: Int, issueId: Int): Boolean {
        return try {
            bookmarksInteractor.hasBookmarks(publicationId, issueId)
        } catch (e: CalnovoException) {
            throw e
        } catch (t: Throwable) {
            throw CalnovoErrorType.InternalError(t.message.orEmpty())
        }
    }

    /**
     * Like deleteAllIssues, this leaves the downloader stopped.
     */
    override suspend fun removeAllData() {
        try {
            downloadServiceInteractor.stopDownloader()
            sdkContentProvider.removeAllData()
        } catch (e: CalnovoException) {
            throw e
        } catch (t: Throwable) {
            throw CalnovoErrorType.InternalError(t.message.orEmpty())
        }
    }

    override suspend fun syncBookmarks() {
        try {
            bookmarksInteractor.syncBookmarks()
        } catch (e: CalnovoException) {
            throw e
        } catch (t: Throwable) {
            throw CalnovoErrorType.InternalError(t.message.orEmpty())
        }
    }

    /**
     * Only a single deleted issue carries its name and publication name. Zero or several issues
     * send nulls, so three issues yield an event of (3, null, null).
     */
    internal fun notifyExpiredIssuesDeleted(expiredIssues: List<IssueWithInformation>) {
        val (name, publication) = if (expiredIssues.size == 1) {
            with(expiredIssues[0]) {
                issue.name to publicationName
            }
        } else Pair(null, null)
        eventManager.invokeEvent(
            Event.ExpiredIssuesDeletedEvent(expiredIssues.size, name, publication)
        )
    }
}
