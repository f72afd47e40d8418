package com.calnovo.app.library.presentation.viewmodel

import app.bookmark.BookmarkItem
import app.bookmark.IssueItem
import app.bookmark.LibrarySelectionItem
import java.util.UUID

/**
 * Actions emitted by the library screen.
 * Every instance gets a random [uuid] that identifies it.
 */
sealed class LibraryAction {
    /**
     * The uuid is not a constructor property, so data-class equality ignores it; two equal actions
     * still carry different uuids.
     */
    val uuid: UUID = UUID.randomUUID()

    /**
     * Only ResetSelection and IssueOptions implement this marker.
     */
    interface ActionMarker // marker interface implemented by a subset of library actions
    object ResetSelection : LibraryAction(), ActionMarker
    object ClearAll : LibraryAction()
    data class IssueOptions(val issue: IssueItem) : LibraryAction(), ActionMarker
    data class DeleteIssues(val issues: List<IssueItem>) : LibraryAction()
    data class UncheckoutIssue(val issue: IssueItem) : LibraryAction()
    data class DeleteIssuesWithBookmarks(val issues: List<IssueItem>) : LibraryAction()
    data class DeleteBookmarks(val bookmarks: List<BookmarkItem>) : LibraryAction()
    data class ForbiddenDownload(val itemsSelected: Set<LibrarySelectionItem>) : LibraryAction()
    data class CheckoutExpired(
        val publicationId: Int,
        val issueId: Int,
        val isReaderClause: Boolean,
    ) : LibraryAction()
}
