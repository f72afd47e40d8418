/*
 * Forwards an issue's download progress percentage to the library items repository.
 */
package com.calnovo.app.library.presentation.viewmodel

internal fun LibraryMagazinesViewModel.updateIssueProgress(issueId: Int, issuePercent: Float) {
	libraryItemsRepository.updateDownloadProgress(issueId, issuePercent)
}
