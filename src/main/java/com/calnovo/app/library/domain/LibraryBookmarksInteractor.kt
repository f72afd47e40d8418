/*
 * Builds the library's bookmark list from the SDK's story and PDF-page bookmarks, and also syncs
 * and deletes them and stores the bookmark filter setting. Reading removes duplicates of each
 * kind, looks up the library issue for every bookmark, then maps both kinds to BookmarkItem, with
 * stories first. Deleting goes the other way: items are rebuilt as SDK bookmarks flagged deleted,
 * split by kind, handed to the SDK and then reported to analytics.
 */
package com.calnovo.app.library.domain

import androidx.core.util.Pair
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import app.model.LibraryIssue
import app.repository.LibraryIssueRepository
import library.analytics.LibraryAnalytics
import app.issues.mapping.mapToBookmarkItem
import app.bookmark.BookmarkItem
import app.bookmark.LibraryFilters
import javax.inject.Inject

class LibraryBookmarksInteractor @Inject constructor(
    private val libraryConfigurationRepository: LibraryPreferences,
    private val libraryIssueRepository: LibraryIssueRepository,
    private val libraryAnalytics: LibraryAnalytics,
    private val connectionRepository: ConnectivityRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor
) {

    fun getLibraryBookmarkFilter(): LibraryFilters =
        libraryConfigurationRepository.getMyLibraryBookmarkFilters()

    fun saveMyLibraryBookmarkFilter(libraryFilters: LibraryFilters) {
        libraryConfigurationRepository.saveMyLibraryBookmarkFilters(libraryFilters)
    }

    /**
     * The result lists all story bookmarks, then all PDF bookmarks, each in SDK order. distinctBy
     * keeps the first bookmark for each key, so two PDF bookmarks with publication 3, issue 12 and
     * page 5 yield one item.
     */
    suspend fun getBookmarksLocally(): List<BookmarkItem> {
        val pdfBookmarks =
            calnovoSdkInteractor.getPdfBookmarks().distinctBy {
                PdfBookmarkUnique(it.publicationId, it.issueId, it.pdfIndex)
            }
        val pdfLibraryIssues = pdfBookmarks.toPdfLibraryIssue()
        val storyBookmark =
            calnovoSdkInteractor.getStoryBookmarks().distinctBy {
                StoryBookmarkUnique(it.publicationId, it.issueId, it.storyId)
            }
        val storyLibraryIssues = storyBookmark.toStoryLibraryIssue()
        return mergeBookmarks(storyLibraryIssues, pdfLibraryIssues)
    }

    /**
     * When offline this returns quietly without syncing, so callers cannot tell a skipped sync
     * from a finished one.
     */
    suspend fun syncBookmarks() {
        if (connectionRepository.isConnected()) {
            calnovoSdkInteractor.syncBookmarks()
        }
    }

    /**
     * Runs one repository lookup per bookmark, in list order. A null issue is kept and passed on
     * to the mapping.
     */
    private suspend fun List<PdfBookmark>.toPdfLibraryIssue() = map { pdfBookmark ->
        val libraryIssue = libraryIssueRepository.getLibraryIssue(
            pdfBookmark.publicationId,
            pdfBookmark.issueId
        )
        BookmarkWithIssue(pdfBookmark, libraryIssue)
    }

    /**
     * Stories are added before PDFs, so the merged list is never interleaved by date or issue.
     */
    private fun mergeBookmarks(
        storyBookmarks: List<BookmarkWithIssue<StoryBookmark>>,
        pdfBookmarks: List<BookmarkWithIssue<PdfBookmark>>,
    ) = mutableListOf<BookmarkItem>().apply {
        storyBookmarks.forEach {
            add(it.storyBookmark.mapToBookmarkItem(it.libraryIssue))
        }

        pdfBookmarks.forEach {
            // Here the wrapper's storyBookmark field holds a PdfBookmark, so this call maps a PDF
            // bookmark to BookmarkItem.
            add(it.storyBookmark.mapToBookmarkItem(it.libraryIssue))
        }

    }

    private suspend fun List<StoryBookmark>.toStoryLibraryIssue() = map { storyBookmark ->
        val libraryIssue =
            libraryIssueRepository.getLibraryIssue(storyBookmark.publicationId, storyBookmark.issueId)
        BookmarkWithIssue(storyBookmark, libraryIssue)

    }

    /**
     * The SDK delete runs before analytics, so a failing delete leaves the deletion untracked.
     */
    private suspend fun deletePdfBookmarks(listToDelete: List<PdfBookmark>) {
        calnovoSdkInteractor.deletePdfBookmarks(listToDelete)
        libraryAnalytics.trackDeletePdfBookmarks(listToDelete)
    }

    // Turns bookmark items into SDK bookmarks flagged as deleted, split into stories and PDF pages.
    private fun splitBookmarks(totalToDelete: List<BookmarkItem>): Pair<List<StoryBookmark>, List<PdfBookmark>> {
        val storiesBookmarksToBeDeleted = mutableListOf<StoryBookmark>()
        val pdfBookmarksToBeDeleted = mutableListOf<PdfBookmark>()

        totalToDelete.forEach { bookmark ->
            if (bookmark.isPdf) {
                pdfBookmarksToBeDeleted.add(
                    PdfBookmark().apply {
                        pdfBookmarkId = bookmark.id
                        publicationId = bookmark.publicationId
                        issueId = bookmark.issueId
                        // A PDF item without pdfIndex throws here, which aborts the whole split
                        // before any bookmark is deleted.
                        pdfIndex = bookmark.pdfIndex!!
                        publicationName = bookmark.publicationName
                        issueName = bookmark.name
                        issueCover = bookmark.coverImage
                        pdfThumbnail = bookmark.pdfThumbNail
                        folioNumber = bookmark.folioNumber
                        updatedAt = bookmark.createdAt
                        createdAt = bookmark.createdAt
                        publishDate = bookmark.publishDate
                        isDeleted = true
                        ownerId = bookmark.ownerId
                        fingerprint = bookmark.fingerprint
                    }
                )
            } else {
                storiesBookmarksToBeDeleted.add(
                    StoryBookmark().apply {
                        bookmarkId = bookmark.id
                        publicationId = bookmark.publicationId
                        issueId = bookmark.issueId
                        // As with pdfIndex, a story item without storyId throws and nothing is
                        // deleted.
                        storyId = bookmark.storyId!!
                        storyTitle = bookmark.storyTitle
                        publicationName = bookmark.publicationName
                        storyThumbnail = bookmark.storyThumbnail
                        issueName = bookmark.name
                        issueCover = bookmark.coverImage
                        createdAt = bookmark.createdAt
                        updatedAt = bookmark.createdAt
                        publishDate = bookmark.publishDate
                        isDeleted = true
                        ownerId = bookmark.ownerId
                        fingerprint = bookmark.fingerprint
                    }
                )
            }
        }
        // first holds the story bookmarks and second the PDF bookmarks. deleteAllBookmarks depends
        // on this order.
        return Pair(storiesBookmarksToBeDeleted, pdfBookmarksToBeDeleted)

    }

    /**
     * Story bookmarks are deleted before PDF bookmarks. If the story delete throws, the PDF delete
     * never runs. Empty input still passes two empty lists on.
     */
    suspend fun deleteAllBookmarks(totalToDelete: List<BookmarkItem>) {
        splitBookmarks(totalToDelete).run {
            // The androidx Pair fields are nullable to Kotlin, hence the !!. splitBookmarks always
            // fills both fields, so the assertion holds.
            deleteStoryBookmarks(first!!)
            deletePdfBookmarks(second!!)
        }

    }

    suspend fun deleteStoryBookmarks(listToDelete: List<StoryBookmark>) {
        calnovoSdkInteractor.deleteStoryBookmarks(listToDelete)
        libraryAnalytics.trackDeleteStoryBookmarks(listToDelete)
    }

    /**
     * Pairs a bookmark of either kind with its issue, which may be null. The storyBookmark field
     * is used for PDF bookmarks too.
     */
    private inner class BookmarkWithIssue<T>(val storyBookmark: T, val libraryIssue: LibraryIssue?)

    /**
     * Deduplication key for story bookmarks: two bookmarks with the same publication, issue and
     * story count as one.
     */
    private data class StoryBookmarkUnique(
        val publicationId: Int,
        val issueId: Int,
        val storyId: Int
    )

    private data class PdfBookmarkUnique(
        val publicationId: Int,
        val issueId: Int,
        val pdfPage: Int
    )
}
