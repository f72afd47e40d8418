/*
 * Handles a finished download: marks the issue JustDownloaded, shows a snackbar naming it, records
 * analytics, then after three seconds marks it Downloaded.
 */
package com.calnovo.app.library.presentation.viewmodel

import android.app.Application
import kotlinx.coroutines.delay
import app.bookmark.DownloadStatus2 as DownloadStatus
import com.calnovo.app.R.string as StringRes

internal suspend fun LibraryMagazinesViewModel.onIssueCompletedAfterDelay(issueId: Int, publicationId: Int) {
	val issue = libraryItemsRepository.updateDownloadState(issueId, DownloadStatus.JustDownloaded)
	// With no issue returned, only the snackbar is skipped; the analytics and the delayed state
	// change still run.
	issue?.let {
		val issueName = "${it.publicationId}, ${it.name}"
		val snackBarMessage = application.getString(StringRes.my_library_issue_download_success, issueName)
		showSnackbar(snackBarMessage)
	}
	analytics.trackActionDownloadFinished(publicationId, issueId)
	delay(3000L)
	libraryItemsRepository.updateDownloadState(issueId, DownloadStatus.Downloaded)
}
