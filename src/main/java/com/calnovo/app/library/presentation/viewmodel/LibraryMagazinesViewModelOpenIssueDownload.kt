package com.calnovo.app.library.presentation.viewmodel

import app.bookmark.DownloadStatus2
import app.bookmark.IssueItem
import kotlinx.coroutines.delay

/**
 * Puts the provided issue into the metadata error download state and resets it to not downloaded
 * after three seconds.
 *
 * @param issueItem issue whose download state is updated.
 */
internal suspend fun LibraryMagazinesViewModel.downloadIssueWithStatus(issueItem: IssueItem) {
    // Nothing is downloaded here; the issue only shows the error state and then resets.
    libraryItemsRepository.updateDownloadState(
        issueId = issueItem.issueId,
        status = DownloadStatus2.MetadataError,
    )
    // The error state stays visible for three seconds before the issue returns to not downloaded.
    delay(3000L)
    libraryItemsRepository.updateDownloadState(
        issueId = issueItem.issueId,
        status = DownloadStatus2.NotDownloaded,
    )
}
