/*
 * Builds two fixed composables: a library issue card filled with hard-coded sample issue data, and
 * a download progress indicator set to a constant value. Neither lambda takes parameters, so what
 * they render depends only on the literals written here.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.runtime.Composable
import com.calnovo.app.base.presentation.util.WindowSize
import java.util.Date
import app.bookmark.DownloadStatus2 as DownloadStatus
import app.bookmark.IssueItem
import app.bookmark.SingleIssueView as LibraryIssueItem

/** Sample content for the library issue card. */
internal object LibraryIssueCardComposables {
    /**
     * Every id is zero, and both dates come from Date() each time the lambda runs. The card is
     * shown unselected, outside edit mode, not new, at the compact window size, with a requested
     * download status.
     */
    val lambda_1: @Composable () -> Unit = {
        LibraryIssueCard(
            issue = LibraryIssueItem(
                issue = IssueItem(
                    id = 0,
                    publicationId = 0,
                    issueId = 0,
                    name = "Test",
                    publicationName = "Publisher test",
                    coverImage = "",
                    publishDate = Date(),
                    entitledAt = Date(),
                    isHasPdf = true,
                    isHasXml = true,
                    isAllowPdf = true,
                    isAllowXml = true,
                    isExpired = false,
                    downloadStatus = DownloadStatus.Requested,
                ),
            ),
            windowSize = WindowSize.Compact,
            isSelected = false,
            isEditMode = false,
            isNew = false,
        )
    }

    /**
     * The progress is fixed at 0.5F, so this indicator never advances.
     */
    val lambda_2: @Composable () -> Unit = {
        LibraryIssueDownloadProgress(progress = 0.5F)
    }
}
