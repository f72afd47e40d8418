/*
 * Cancels an issue's download: marks it NotDownloaded at once, asks the SDK to cancel on the IO
 * dispatcher, and marks it NotDownloaded again only if that call succeeds.
 */
package com.calnovo.app.library.presentation.viewmodel

import kotlinx.coroutines.withContext
import app.bookmark.DownloadStatus2 as DownloadStatus
import app.bookmark.LibrarySelectionItem

internal suspend fun LibraryMagazinesViewModel.cancelIssue(item: LibrarySelectionItem) {
	val issueId = item.issueId
	libraryItemsRepository.updateDownloadState(issueId, DownloadStatus.NotDownloaded)
	// runCatching keeps a failing cancel call from reaching the caller.
	val result = runCatching {
		withContext(dispatchers.io) {
			calnovoSdkInteractor.cancelDownload(issueId)
		}
	}
	if (result.isSuccess) {
		libraryItemsRepository.updateDownloadState(issueId, DownloadStatus.NotDownloaded)
	}
}
