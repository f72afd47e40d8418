package com.calnovo.app.library.data

import app.bookmark.BookmarkItem
import app.bookmark.BookmarkedIssue
import app.bookmark.DownloadStatus2
import app.bookmark.IssueHolder
import app.bookmark.IssueItem
import app.bookmark.LibraryBookmarkView
import app.bookmark.LibraryItem
import app.bookmark.PublicationBookmarksView
import app.bookmark.PublicationIssuesView
import app.bookmark.SingleIssueView
import app.bookmark.SortField
import app.bookmark.addedDateBookmarkComparator
import app.bookmark.addedDateIssueComparator
import app.bookmark.filterBy
import app.bookmark.publicationGroupComparator
import app.bookmark.publishDateComparator
import com.calnovo.app.library.domain.LibraryBookmarksInteractor
import com.calnovo.app.library.domain.LibraryIssuesInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.update

/**
 * Repository that holds the library items (issues and bookmarks).
 * Provides methods for fetching, filtering and updating both issue downloads and bookmark states.
 * State changes are applied atomically through compare-and-set updates.
 */
class LibraryItemsRepository @Inject constructor(
    private val issuesInteractor: LibraryIssuesInteractor,
    private val bookmarksInteractor: LibraryBookmarksInteractor,
    private val dispatchers: CoroutineDispatchers
) {

    // all issues and bookmarks currently known to the library
    val allItems = MutableStateFlow<List<LibraryItem>>(emptyList())

    // returns a flow of sorted bookmarks that is recomputed whenever the library items change
    fun getBookmarksFlowSortedBy(
        sorting: SortField,
        searchQuery: String = "",
        publicationId: Int? = null
    ): Flow<List<BookmarkedIssue>> {
        // The emitted list is ignored and allItems.value is read again, so each emission reflects
        // the current state when the mapping runs.
        return allItems.map { getBookmarksSortedBy(sorting, searchQuery, publicationId) }
    }


    // return sorted bookmarks based on the current sort option
    fun getBookmarksSortedBy(
        sorting: SortField,
        searchQuery: String = "",
        publicationId: Int? = null
    ): List<BookmarkedIssue> {
        // Search and publication filtering happen before narrowing to bookmarks, so both apply to
        // the full item list.
        val bookmarkItems = allItems.value
            .filterBy(searchQuery, publicationId)
            .filterIsInstance<BookmarkItem>()

        return when (sorting) {
            SortField.PublishDateField -> bookmarkItems.sortedWith(publishDateComparator())
                .mapNotNull {
                    when (val item: LibraryItem = it) {
                        is IssueItem -> SingleIssueView(issue = item.copy()) as? BookmarkedIssue
                        is BookmarkItem -> LibraryBookmarkView(bookmark = item.copy())
                        else -> null
                    }
                }

            SortField.AddedDateField -> bookmarkItems.sortedWith(addedDateBookmarkComparator())
                .mapNotNull {
                    when (val item: LibraryItem = it) {
                        is IssueItem -> SingleIssueView(issue = item.copy()) as? BookmarkedIssue
                        is BookmarkItem -> LibraryBookmarkView(bookmark = item.copy())
                        else -> null
                    }
                }

            // Grouping by publication id keeps the first-seen order inside each group; only the
            // groups are then ordered by publicationGroupComparator.
            SortField.TitleField -> bookmarkItems.groupBy { it.publicationId }.mapNotNull {
                PublicationBookmarksView(bookmarks = it.value.map { it.copy() })
            }.sortedWith(publicationGroupComparator())
        }
    }


    // returns a flow of all issues in the library, sorted and filtered by the given parameters.
    // the flow is recomputed whenever the library items change.
    fun getIssuesFlowSortedBy(
        filter: (LibraryItem) -> Boolean,
        sorting: SortField,
        searchQuery: String = "",
        publicationId: Int? = null
    ): Flow<List<IssueHolder>> {
        // As with bookmarks, the emitted value is ignored and allItems.value is re-read inside
        // getIssuesSortedBy.
        return allItems.map {
            getIssuesSortedBy(filter, sorting, searchQuery, publicationId)
        }
    }


    // returns filtered and sorted list of library issues
    fun getIssuesSortedBy(
        filter: (LibraryItem) -> Boolean,
        sorting: SortField,
        searchQuery: String = "",
        publicationId: Int? = null
    ): List<IssueHolder> {
        // The caller's filter runs last, after search, publication and type narrowing, so it only
        // ever sees IssueItem instances.
        val issues = allItems.value
            .filterBy(searchQuery, publicationId)
            .filterIsInstance<IssueItem>()
            .filter(filter)
        return when (sorting) {
            SortField.PublishDateField -> issues.sortedWith(publishDateComparator())
                .mapNotNull {
                    when (val item: LibraryItem = it) {
                        is IssueItem -> SingleIssueView(issue = item.copy())
                        is BookmarkItem -> LibraryBookmarkView(bookmark = item.copy()) as? IssueHolder
                        else -> null
                    }
                }

            SortField.AddedDateField -> issues.sortedWith(addedDateIssueComparator())
                .mapNotNull {
                    when (val item: LibraryItem = it) {
                        is IssueItem -> SingleIssueView(issue = item.copy())
                        is BookmarkItem -> LibraryBookmarkView(bookmark = item.copy()) as? IssueHolder
                        else -> null
                    }
                }

            // Issues with no match in any filter step produce no group, so an empty library or an
            // empty result yields an empty list rather than empty groups.
            SortField.TitleField -> issues.groupBy { it.publicationId }
                .mapNotNull {
                    PublicationIssuesView(
                        issues = it.value.map { it.copy() }
                    )
                }
                .sortedWith(publicationGroupComparator())
        }
    }

    // refreshes all library items, syncing bookmarks remotely unless only local data is requested.
    // processes issues and bookmarks, preserving download states for existing items.
    suspend fun refreshLibraryItems(locally: Boolean) = withContext(dispatchers.io) {
        // fetch the issues, dropping duplicates by issue id
        val issues = issuesInteractor.fetchIssues(locally).single().distinctBy { it.issueId }
        // Remote sync must finish before the local read below, or the stored bookmarks would miss
        // the newly synced entries.
        if (locally.not()) {
            bookmarksInteractor.syncBookmarks()
        }
        val bookmarks = bookmarksInteractor.getBookmarksLocally()
        // update may rerun this block if another writer changes allItems concurrently, so
        // currentItems can differ between attempts.
        allItems.update { currentItems ->
            updateNewItemsWithPreviousState(
                newIssues = issues,
                newBookmarks = bookmarks,
                previousItems = currentItems
            )
            // updateNewItemsWithPreviousState returns Unit; its effect is the in-place mutation of
            // the issue objects in issues, and this list is what gets stored.
            issues + bookmarks
        }
    }

    // updates newly fetched items with download states from previous state.
    // ensures download progress and status is preserved after refresh.
    private fun updateNewItemsWithPreviousState(
        newIssues: List<IssueItem>,
        newBookmarks: List<BookmarkItem>,
        previousItems: List<LibraryItem>
    ) {
        // Only issues from the previous state are compared, so bookmarks never carry download
        // state across a refresh.
        val downloadedIssues = previousItems.filterIsInstance<IssueItem>()
        for (issue in newIssues) {
            // Lookup is a linear scan per new issue, matching on issueId only; an issue absent
            // before keeps its fetched status, progress and size.
            val previousIssue = downloadedIssues.find { it.issueId == issue.issueId }
            previousIssue?.let { savedIssue ->
                val status = when {
                    // Failed or unknown states are reset to NotDownloaded, so a refresh clears
                    // error states instead of keeping them.
                    savedIssue.downloadStatus == DownloadStatus2.Unknown
                            || savedIssue.downloadStatus == DownloadStatus2.MetadataError
                            || savedIssue.downloadStatus == DownloadStatus2.MobileDataError ->
                        DownloadStatus2.NotDownloaded

                    // JustDownloaded becomes Downloaded, so the one-time state is not shown again
                    // after a refresh.
                    savedIssue.downloadStatus == DownloadStatus2.JustDownloaded -> DownloadStatus2.Downloaded
                    else -> savedIssue.downloadStatus
                }
                // These assignments mutate the newly fetched objects directly rather than copying
                // them.
                issue.downloadStatus = status
                issue.progress = savedIssue.progress
                issue.size = savedIssue.size
            }

        }
        // This expression is the last line of a Unit function, so its value is discarded.
        newIssues + newBookmarks
    }

    // clears all library items from memory
    fun clear() {
        allItems.update { emptyList() }
    }

    // updates the list of library items using the provided transformation function.
    // ensures thread-safe updates through atomic operations.
    fun update(block: (List<LibraryItem>) -> List<LibraryItem>) {
        allItems.update { currentItems ->
            block(currentItems)
        }
    }

    // updates the archived state of multiple issues in a single operation.
    // preserves all other issue properties while updating only the archived status.
    fun updateArchiveState(
        issueItems: List<IssueItem>,
        isArchived: Boolean
    ) {
        // Only the keys are used; duplicate issue ids in the input collapse into one entry.
        val archivedMap = issueItems.associateBy { it.issueId }
        allItems.update { currentItems ->
            currentItems.map { item ->
                when {
                    // Bookmarks and unlisted issues are returned as the same instances; only
                    // matched issues are copied.
                    item !is IssueItem || !archivedMap.containsKey(item.issueId) -> item
                    else -> item.copy(isArchived = isArchived)
                }
            }
        }
    }

    // delete multiple bookmarks at once
    fun updateDeleteBookmarks(bookmarks: List<BookmarkItem>) {
        allItems.update { currentItems ->
            val bookmarkIds = bookmarks.map { it.id }.toSet()
            // Matching is by bookmark id only; issues are never removed here, even with an equal
            // id.
            currentItems.filterNot { it is BookmarkItem && it.id in bookmarkIds }
        }
    }

    // marks the issues with the given ids as not downloaded
    fun updateDeletedIssues(issueIdentifiers: List<Int>) {
        allItems.update { currentItems ->
            currentItems.map { item ->
                when {
                    // Membership is checked against a List, a linear scan per item; progress and
                    // size are left as they were.
                    item !is IssueItem || item.issueId !in issueIdentifiers -> item
                    else -> item.copy(
                        downloadStatus = DownloadStatus2.NotDownloaded,
                    )
                }
            }
        }
    }

    /**
     * Any progress report forces InProgress, even if the issue was in another state before.
     */
    fun updateDownloadProgress(issueId: Int, progress: Float) {
        allItems.update { currentItems ->
            val index =
                currentItems.indexOfFirst { it.issueId == issueId && it is IssueItem }

            // An unknown issue id leaves the list unchanged, so StateFlow emits nothing new.
            if (index == -1) {
                return@update currentItems
            }

            val existingItem = currentItems[index] as IssueItem
            val updatedItem = existingItem.copy(
                progress = progress,
                downloadStatus = DownloadStatus2.InProgress
            )

            // A new list is built so the previous list instance held by collectors is never
            // mutated.
            currentItems.toMutableList().apply {
                this[index] = updatedItem
            }
        }
    }

    fun updateDownloadState(
        issueId: Int,
        status: DownloadStatus2
    ): IssueItem? {
        // Set inside the update block; stays null when no issue matches, and holds the item from
        // the last attempt if the block is retried.
        var updatedItem: IssueItem? = null
        allItems.update { currentItems ->
            val index = currentItems.indexOfFirst { it.issueId == issueId && it is IssueItem }

            if (index == -1) {
                return@update currentItems
            }

            val existingItem = currentItems[index] as IssueItem
            val issueItem = existingItem.copy(downloadStatus = status)
            updatedItem = issueItem

            currentItems.toMutableList().apply {
                this[index] = issueItem
            }
        }
        // Returns the copy that was stored, or null when the issue id was not found.
        return updatedItem
    }
}
