/*
 * Keeps a user's PDF page and story bookmarks in step between the local repositories and the
 * remote bookmark service. Every write from callers is stored locally as unsynchronized first and
 * then triggers syncBookmarks. syncBookmarks downloads remote changes since the newest local
 * update date, inserts or overwrites local rows where the remote copy is new or newer, and then
 * uploads the remaining unsynchronized local rows. Uploads go out in batches of 100 with a pause
 * between full batches, and a row is flagged synchronized only after the service call returns. The
 * fingerprint string is the key that matches local rows to remote uuids.
 */
package com.calnovo.sdk.bookmarks.domain

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.utils.StringUtils
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDto
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.bookmarks.domain.mapper.BookmarkConverter
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import timber.log.Timber

class BookmarkInteractor @Inject internal constructor(
    private val userRepository: UserRepository,
    private val bookmarkStoryRepository: BookmarkStoryRepository,
    private val bookmarkPdfRepository: BookmarkPdfRepository,
    private val bookmarkService: BookmarkService,
    private val fileSystemRepository: FileSystemRepository,
    private val calnovoPreferencesManager: CalnovoProPreferences,
    private val calnovoApiConfiguration: CalnovoApiConfiguration,
    private val readerAnalytics: ReaderAnalytics,
    private val pdfPageRepository: PdfPageRepository
) {

    /**
     * Clears the deleted flag so a previously removed bookmark is stored as active again, then
     * uploads it right away as a single-item batch instead of waiting for a full sync.
     */
    private suspend fun addBookmark(information: IssueInformation, bookmark: PdfBookmark) {
        bookmark.isDeleted = false
        putPdfBookmarks(listOf(bookmark), 0)
        readerAnalytics.trackAddPdfBookmark(information.publicationId, information.issueId, bookmark.pdfIndex)
    }

    /**
     * pageIndex must be a valid index into the issue's page list, or the list lookup throws. The
     * same timestamp fills both date arguments, so a new bookmark starts with equal creation and
     * modification times.
     */
    private fun createPdfBookmarkFromPage(information: IssueInformation, pageIndex: Int): PdfBookmark {
        val createdAt = Calendar.getInstance().time
        val bookmarkFingerprint = getBookmarkFingerprint(information, pageIndex)
        val page = pdfPageRepository.getByIssueId(information.issueId)[pageIndex]
        return PdfBookmark(
            -1,
            information.publicationId,
            information.issueId,
            pageIndex,
            information.publicationName,
            information.issueName,
            information.issueCover,
            page.thumbnail,
            page.folioNumber,
            createdAt,
            createdAt,
            information.publishDate,
            false,
            userRepository.userId,
            bookmarkFingerprint
        )
    }

    /**
     * Concatenates the parts with no separators before hashing. For example, user 7, project 3,
     * publication 12, issue 45 and page 2 give "7PDF312452". The same inputs always yield the same
     * hash, so the same page maps to the same remote uuid on every device of that user.
     */
    private fun getBookmarkFingerprint(information: IssueInformation, pageIndex: Int): String =
            StringUtils.convertToMD5(
                    userRepository.userId.toString() + "PDF" +
                            userRepository.projectId.toString() +
                            information.publicationId.toString() +
                            information.issueId.toString() + pageIndex)

    private fun getLocalPdfBookmarks() = bookmarkPdfRepository.getAllBookmarks()

    private fun getLocalStoryBookmarks() = bookmarkStoryRepository.getAllBookmarks()

    // Uploads in batches of 100, waiting between full batches
    private suspend fun putPdfBookmarks(pdfBookmarks: List<PdfBookmark>, page: Int) {
        if (pdfBookmarks.isEmpty()) return
        // Worked example with 250 items: page 0 takes 0..100, page 1 takes 100..200, and page 2
        // takes 200..250. Page 2 holds 50 items, which is not 100, so recursion stops there. With
        // exactly 200 items, page 2 computes 0 and returns at the next check.
        val fromIndex = page * 100
        var toIndex = pdfBookmarks.size - fromIndex
        if (toIndex <= 0) return
        if (toIndex >= 100) toIndex = 100
        val pdfBookmarkBatch = pdfBookmarks.subList(fromIndex, fromIndex + toIndex)
        // The batch is stored unsynchronized before the network call and marked synchronized only
        // after it returns. If putBookmarks throws, those rows stay unsynchronized for a later sync.
        savePdfBookmarks(pdfBookmarkBatch, false)
        // The service takes both kinds of bookmark in one call, so the story side is passed empty
        // here.
        val storyBookmarks = ArrayList<StoryBookmark>()
        bookmarkService.putBookmarks(storyBookmarks, pdfBookmarkBatch)
        savePdfBookmarks(pdfBookmarkBatch, true)
        // Only a full batch of 100 implies more may follow. A shorter batch ends the upload
        // without the 5-second wait.
        if (toIndex != 100) return
        delay(5000L)
        putPdfBookmarks(pdfBookmarks, page + 1)
    }

    private suspend fun putStoryBookmarks(storyBookmarks: List<StoryBookmark>, page: Int) {
        if (storyBookmarks.isEmpty()) return
        val fromIndex = page * 100
        var toIndex = storyBookmarks.size - fromIndex
        if (toIndex <= 0) return
        if (toIndex >= 100) toIndex = 100
        val storyBookmarksBatch = storyBookmarks.subList(fromIndex, fromIndex + toIndex)
        // Mirror of the PDF path: the PDF list is sent empty so that only stories are uploaded.
        val pdfBookmarks = ArrayList<PdfBookmark>()
        bookmarkService.putBookmarks(storyBookmarksBatch, pdfBookmarks)
        // As in the PDF path, story bookmarks are marked synchronized only after the server call
        // returns.
        saveStoryBookmarks(storyBookmarksBatch, true)
        if (toIndex != 100) return
        delay(5000L)
        putStoryBookmarks(storyBookmarks, page + 1)
    }

    /**
     * Sets the deleted flag before delegating, so the following local save stores the row as
     * inactive (active = 0).
     */
    private suspend fun removeBookmark(information: IssueInformation, bookmark: PdfBookmark) {
        bookmark.isDeleted = true
        deletePdfBookmarks(listOf(bookmark))
        readerAnalytics.trackDeletePdfBookmark(information.publicationId, information.issueId, bookmark.pdfIndex)
    }

    /**
     * A single try wraps the whole loop. An exception on one item skips the rest of the list, is
     * only logged, and never reaches the caller.
     */
    private fun savePdfBookmarks(bookmarks: List<PdfBookmark>, synchronized: Boolean) {
        if (!bookmarks.isEmpty()) {
            try {
                for (pdfBookmark in bookmarks) {
                    // The repository stores activity as an integer, with 1 for live and 0 for
                    // deleted, while the synchronized flag comes from the caller.
                    val active = if (!pdfBookmark.isDeleted) 1 else 0
                    val table = BookmarkConverter.mapToPdfBookmarkTable(pdfBookmark, calnovoApiConfiguration.projectId, synchronized, active)
                    bookmarkPdfRepository.insertOrUpdateBookmark(table)
                }
            } catch (e: Exception) {
                Timber.e(e.message, e)
            }

        }
    }

    private fun saveStoryBookmarks(bookmark: List<StoryBookmark>, synchronized: Boolean) {
        if (!bookmark.isEmpty()) {
            try {
                for (story in bookmark) {
                    val active = if (!story.isDeleted) 1 else 0
                    val table = BookmarkConverter.mapToStoryBookmark(story, calnovoApiConfiguration.projectId, synchronized, active)
                    bookmarkStoryRepository.insertOrUpdateBookmark(table)
                }
            } catch (e: Exception) {
                Timber.e(e.message, e)
            }

        }
    }

    /**
     * Splits the list by deleted flag. Live bookmarks go through the batched put, and deleted ones
     * are sent as a delete by fingerprint.
     */
    private suspend fun uploadPdfBookmarks(bookmarks: List<PdfBookmark>) {
        if (bookmarks.isEmpty()) return
        val putBookmarks = bookmarks.filter { !it.isDeleted }
        putPdfBookmarks(putBookmarks, 0)
        val deleteBookmarks = bookmarks.filter { it.isDeleted }
        deletePdfBookmarks(deleteBookmarks)
    }

    /**
     * Same split as the PDF upload, but the delete request and local save are done inline rather
     * than through a delete helper.
     */
    private suspend fun uploadStoryBookmarks(bookmarks: List<StoryBookmark>) {
        if (bookmarks.isEmpty()) return
        val putBookmarks = bookmarks.filter { !it.isDeleted }
        putStoryBookmarks(putBookmarks, 0)
        val deleteBookmarks = bookmarks.filter { it.isDeleted }
        if (deleteBookmarks.isNotEmpty()) {
            // The server identifies bookmarks by uuid, which is the local fingerprint.
            val bookmarksIds = deleteBookmarks.map { it.fingerprint }
            bookmarkService.deleteBookmarks(bookmarksIds)
            saveStoryBookmarks(bookmarks, true)
        }
    }

    suspend fun createOrUpdatePdfBookmarks(pdfBookmarks: List<PdfBookmark>) {
        if (pdfBookmarks.isEmpty()) return
        // Saving as unsynchronized before syncing means the change survives locally if the network
        // fails, and a later syncBookmarks picks it up.
        savePdfBookmarks(pdfBookmarks, false)
        try {
            syncBookmarks()
        } catch (exception: CalnovoException) {
            // Only NetworkError is swallowed. Any other CalnovoException propagates, and
            // exceptions of other types are not caught here at all.
            when (exception) {
                is CalnovoErrorType.NetworkError -> {
                    Timber.e("Error when trying to sync bookmarks")
                }
                else -> throw exception
            }
        }
    }

    suspend fun createOrUpdateStoryBookmarks(bookmark: List<StoryBookmark>) {
        if (bookmark.isEmpty()) return
        saveStoryBookmarks(bookmark, false)
        try {
            syncBookmarks()
        } catch (exception: CalnovoException) {
            when (exception) {
                is CalnovoErrorType.NetworkError -> {
                    Timber.e("Error when trying to sync bookmarks")
                }
                else -> throw exception
            }
        }
    }

    /**
     * The server delete happens before the local save. If deleteBookmarks throws, no local row is
     * written as synchronized.
     */
    suspend fun deletePdfBookmarks(bookmark: List<PdfBookmark>) {
        if (!bookmark.isEmpty()) {
            val bookmarksIds = bookmark.map { it.fingerprint }
            bookmarkService.deleteBookmarks(bookmarksIds)
            savePdfBookmarks(bookmark, true)
        }
    }

    /**
     * Mutates the caller's objects, then routes through the create/update path. The deletion is
     * saved locally as inactive and unsynchronized, and sent to the server by syncBookmarks.
     */
    suspend fun deleteStoryBookmarks(bookmark: List<StoryBookmark>) {
        for (b in bookmark) {
            b.isDeleted = true
        }
        createOrUpdateStoryBookmarks(bookmark)
    }

    /**
     * Reads only active rows, so deleted bookmarks are left out, and the file system repository is
     * handed to the converter along with them.
     */
    fun getAllPdfBookmarks(): List<PdfBookmark> {
        return BookmarkConverter.convertPdfBookmarks(bookmarkPdfRepository.getAllActiveBookmarks(), fileSystemRepository)
    }

    fun getAllStoryBookmarks(): List<StoryBookmark> {
        return BookmarkConverter.convertStoryBookmarks(bookmarkStoryRepository.getAllActiveBookmarks(), fileSystemRepository)
    }

    /**
     * Returns the row even when it is marked deleted. togglePdfBookmark relies on this to revive a
     * bookmark instead of creating a duplicate.
     */
    fun getPdfBookmark(publicationId: Int, issueId: Int, page: Int): PdfBookmark? {
        val result = bookmarkPdfRepository.getBookmarkById(publicationId, issueId, page)
        return if (result != null) BookmarkConverter.mapToPdfBookmark(result) else null
    }

    fun getStoryBookmark(publicationId: Int, issueId: Int, page: Int): StoryBookmark? {
        val result = bookmarkStoryRepository.getBookmarkById(publicationId, issueId, page)
        return if (result != null) BookmarkConverter.mapToStoryBookmark(result) else null
    }

    /**
     * True if either a PDF or a story bookmark exists for the issue.
     */
    fun hasBookmarks(publicationId: Int, issueId: Int) =
            bookmarkPdfRepository.hasBookmarks(publicationId, issueId) || bookmarkStoryRepository.hasBookmarks(publicationId, issueId)

    /**
     * A missing row yields null, and null == false is false, so the result is true only for an
     * existing, non-deleted bookmark.
     */
    fun isBookmarked(publicationId: Int, issueId: Int, page: Int) = getPdfBookmark(publicationId, issueId, page)?.isDeleted == false

    @Throws(CalnovoErrorType.InternalError::class)
    suspend fun syncBookmarks() {
        // Local snapshots are taken before any remote merge. Rows inserted later in this call are
        // therefore not part of the upload checks below.
        val localPdfBookmarks = getLocalPdfBookmarks()
        val localStoryBookmarks = getLocalStoryBookmarks()
        // Nothing is synced when bookmarks are disabled or no user id greater than zero is set.
        // Local writes still happen in the callers.
        if (!calnovoPreferencesManager.isBookmarkEnabled || userRepository.userId <= 0) return
        // Uses the newer of the two repositories' latest update dates, so only remote changes
        // after that point are requested.
        val syncDate = maxOf(bookmarkStoryRepository.getLatestUpdateDate(), bookmarkPdfRepository.getLatestUpdateDate())
        val remoteBookmarksDto = ArrayList<BookmarkDto>()
        var cont = 0
        var hasMore = true
        // Fetch pages until an empty one is returned
        while (hasMore) {
            // Pages are numbered from 1 because the counter is incremented before the first
            // request.
            cont++
            val list = bookmarkService.getBookmarks(syncDate, cont)
            remoteBookmarksDto.addAll(list)
            hasMore = list.isNotEmpty()
        }
        // The remote type string decides which local store a bookmark belongs to: "PDF" goes to
        // PDF pages and "TEXT" goes to stories.
        val remotePdfBookmarksUuids = remoteBookmarksDto.filter { it.type == "PDF" }.map { it.uuid }
        val remoteStoryBookmarksUuids = remoteBookmarksDto.filter { it.type == "TEXT" }.map { it.uuid }
        val localPdfBookmarksUuids = localPdfBookmarks.map { it.fingerprint }
        val localStoryBookmarksUuids = localStoryBookmarks.map { it.fingerprint }
        // Collects uuids overwritten from remote so that the upload phase does not push the older
        // local copy back.
        val mergedUuids = HashSet<Any?>()
        cont = 0
        if (!remoteBookmarksDto.isEmpty()) {
            //Add remote remoteBookmarksDto to local storage
            val newStoryBookmarksUuids = remoteStoryBookmarksUuids - localStoryBookmarksUuids
            val newStoryBookmarks = ArrayList<StoryBookmark>()
            for (uuid in newStoryBookmarksUuids) {
                // first never throws here, since every uuid was taken from remoteBookmarksDto
                // itself.
                val dto = remoteBookmarksDto.first { it.uuid == uuid }
                var bookmark: StoryBookmark? = null
                try {
                    // A bookmark that fails conversion is logged and skipped. The rest of the page
                    // is still stored.
                    bookmark = BookmarkConverter.mapToStoryBookmark(dto)
                } catch (e: Exception) {
                    Timber.e("Story bookmark can't be processed: $e")
                }

                bookmark?.let { newStoryBookmarks.add(bookmark) }
            }
            // Remote-only bookmarks are written as already synchronized, because the server
            // already has them.
            saveStoryBookmarks(newStoryBookmarks, true)
            cont += newStoryBookmarks.size
            val newPdfBookmarksUuids = remotePdfBookmarksUuids - localPdfBookmarksUuids
            val newPdfBookmarks = ArrayList<PdfBookmark>()
            for (uuid in newPdfBookmarksUuids) {
                val dto = remoteBookmarksDto.first { it.uuid == uuid }
                var bookmark: PdfBookmark? = null
                try {
                    bookmark = BookmarkConverter.mapToPdfBookmark(dto)
                } catch (e: Exception) {
                    Timber.e("Pdf bookmark can't be processed: $e")
                }

                bookmark?.let { newPdfBookmarks.add(bookmark) }
            }
            savePdfBookmarks(newPdfBookmarks, true)
            cont += newPdfBookmarks.size
            Timber.i("$cont new remote bookmarks have been added")
            cont = 0
            // Update local remoteBookmarksDto if necessary
            val commonStoryBookmarksUuids = localStoryBookmarksUuids.intersect(remoteStoryBookmarksUuids)
            for (uuid in commonStoryBookmarksUuids) {
                val dto = remoteBookmarksDto.first { it.uuid == uuid }
                val local = localStoryBookmarks.first { it.fingerprint == uuid }
                val remoteModDate = dto.updatedAt
                val localModDate = local.modifiedAt
                val timeDiff = remoteModDate.time - localModDate.time
                // Remote wins only if it is more than 1 ms newer. For example, with local at 9999
                // and remote at 10000 the diff is 1 and nothing changes, while remote at 10002
                // overwrites the local row.
                if (timeDiff > 1L) {
                    saveStoryBookmarks(listOf(BookmarkConverter.mapToStoryBookmark(dto)), true)
                    mergedUuids.add(uuid)
                    cont++
                }
            }
            val commonPdfBookmarksUuids = localPdfBookmarksUuids.intersect(remotePdfBookmarksUuids)
            for (uuid in commonPdfBookmarksUuids) {
                val dto = remoteBookmarksDto.first { it.uuid == uuid }
                val local = localPdfBookmarks.first { it.fingerprint == uuid }
                val remoteModDate = dto.updatedAt
                val localModDate = local.modifiedAt
                val timeDiff = remoteModDate.time - localModDate.time
                if (timeDiff > 1L) {
                    savePdfBookmarks(listOf(BookmarkConverter.mapToPdfBookmark(dto)), true)
                    mergedUuids.add(uuid)
                    cont++
                }
            }
            Timber.i("$cont out of date bookmarks have been updated")
            cont = 0
        }
        // Upload local bookmarks that dont have a remote version
        val storyBookmarksPendingCreate = localStoryBookmarks.filter { !it.isSynchronized && it.fingerprint !in mergedUuids }
        if (storyBookmarksPendingCreate.isNotEmpty()) {
            val storyBookmarks = storyBookmarksPendingCreate.map { BookmarkConverter.mapToStoryBookmark(it) }
            uploadStoryBookmarks(storyBookmarks)
            cont += storyBookmarks.size
        }
        val pdfBookmarksPendingCreate = localPdfBookmarks.filter { !it.isSynchronized && it.fingerprint !in mergedUuids }
        if (pdfBookmarksPendingCreate.isNotEmpty()) {
            val pdfBookmarks = pdfBookmarksPendingCreate.map { BookmarkConverter.mapToPdfBookmark(it) }
            uploadPdfBookmarks(pdfBookmarks)
            cont += pdfBookmarks.size

        }
        Timber.i("$cont local bookmarks uploaded")
    }

    /**
     * Three outcomes: no row creates and uploads a new bookmark, a deleted row is revived, and an
     * active row is removed. The same object is returned in the last two cases, with its deleted
     * flag already changed.
     */
    suspend fun togglePdfBookmark(information: IssueInformation, pageIndex: Int): PdfBookmark {
        val bookmark = getPdfBookmark(information.publicationId, information.issueId, pageIndex)
        when (bookmark) {
            null -> {
                val newBookmark = createPdfBookmarkFromPage(information, pageIndex)
                addBookmark(information, newBookmark)
                return newBookmark
            }
            else -> when {
                bookmark.isDeleted -> addBookmark(information, bookmark)
                else -> removeBookmark(information, bookmark)
            }
        }
        return bookmark
    }

    /**
     * Forwards the issue's ids, with indexOffset used as the page.
     */
    fun isBookmarked(issueInformation: IssueInformation, indexOffset: Int) = isBookmarked(
        issueInformation.publicationId,
        issueInformation.issueId,
        indexOffset
    )
}
