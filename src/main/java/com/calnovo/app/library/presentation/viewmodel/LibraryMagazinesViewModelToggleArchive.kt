package com.calnovo.app.library.presentation.viewmodel

import app.bookmark.IssueItem
import app.issues.mapping.mapArchive

/**
 * Toggles the archive state for the provided issues and persists the change through [ArchiveInteractor].
 *
 * @param issueItems issues to mark as archived/unarchived.
 * @param isArchive target archive flag to apply.
 * @return result returned by the archive interactor.
 */
internal suspend fun LibraryMagazinesViewModel.toggleArchiveState(
    issueItems: List<IssueItem>,
    isArchive: Boolean,
): Boolean {
    // Each item is copied with the target flag before mapping, so the callers' items keep their
    // old archive state.
    val list = issueItems.map {
        mapArchive(it.copy(isArchived = isArchive))
    }
    // Returns the interactor's result; an empty list still goes through this call.
    return archiveInteractor.updateArchiveState(list)
}
