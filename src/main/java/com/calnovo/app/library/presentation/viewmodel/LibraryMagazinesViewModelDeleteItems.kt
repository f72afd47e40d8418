package com.calnovo.app.library.presentation.viewmodel

import app.bookmark.IssueItem
import com.calnovo.app.R.string as StringIds

/**
 * Queues the delete dialog for the selected issues, choosing the variant by whether any of them
 * has bookmarks. In edit mode the bulk delete is also tracked.
 */
internal suspend fun LibraryMagazinesViewModel.deleteItems(
    issuesToDelete: List<IssueItem>,
    currentTab: LibraryTab,
) {
    // A failure from any bookmark lookup cancels the whole dialog and only shows the generic error
    // snackbar.
    runCatching {
        // Stops at the first issue with bookmarks; an empty list yields false and queues the plain
        // delete dialog.
        issuesToDelete.any { issue ->
            calnovoSdkInteractor.hasBookmarks(
                publicationId = issue.publicationId,
                issueId = issue.issueId,
            )
        }
    }.onSuccess { hasBookmarks ->
        val dialog = if (hasBookmarks) {
            LibraryAction.DeleteIssuesWithBookmarks(issuesToDelete)
        } else {
            LibraryAction.DeleteIssues(issuesToDelete)
        }
        // Appends rather than replaces, so dialogs already queued stay pending.
        dialogs = dialogs + dialog
        if (editMode) {
            analytics.trackBulkDelete(currentTab.id)
        }
    }.onFailure {
        showSnackbar(StringIds.unexpected_error)
    }
}
