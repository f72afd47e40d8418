/*
 * Drives the archive screen: it loads the issue list off the main thread into Compose-observable
 * state, filters it by a text query, and handles the issue card menu, opening issues in the reader
 * and cancelling downloads. allIssues keeps the full list while state holds the filtered view, so
 * every load must reapply the query, which reload does itself. Opening an issue writes download
 * statuses to the repository and toggles isLoading. A failed open either queues a dialog into
 * dialogs, which the UI removes through confirmDialogShown, or shows a snackbar whose retry calls
 * openIssue again.
 */
package com.calnovo.app.archive.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookmark.DownloadStatus2
import app.bookmark.IssueHolder
import app.bookmark.IssueItem
import app.bookmark.LibrarySelectionItem
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.archive.domain.ArchiveInteractor
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.library.data.LibraryItemsRepository
import com.calnovo.app.library.domain.LibraryIssuesInteractor
import com.calnovo.app.library.presentation.viewmodel.LibraryAction
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType.MobileDataDownloadNotAllowed
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.isMobileDataDownloadNotAllowed
import com.calnovo.core.presentation.coroutine.isNetworkError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import library.analytics.LibraryAnalytics
import androidx.compose.material.SnackbarHostState as SnackbarState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf as mutableStateValue
import androidx.compose.runtime.setValue
import javax.inject.Inject

class ArchiveViewModel @Inject constructor(
    override val application: Application,
    private val archiveInteractor: ArchiveInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val issueListNavigator: IssueListNavigator,
    private val libraryAnalytics: LibraryAnalytics,
    private val issuesInteractor: LibraryIssuesInteractor,
    private val libraryItemsRepository: LibraryItemsRepository,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel(), SnackbarViewModel {
    /**
     * Starts as Loading, so the screen shows progress until the first reload in init finishes.
     */
    var state: ArchiveState by mutableStateValue(ArchiveState.Loading)
        private set

    override var snackbarState: SnackbarState = SnackbarState()
    /**
     * Unfiltered result of the last successful load; search always filters from this, never from
     * the current state.
     */
    private var allIssues: List<IssueHolder> = emptyList()

    /**
     * Kept even while state is not Content, so a query typed during loading is still applied when
     * reload finishes.
     */
    var query: String? by mutableStateValue(null)

    var selectedIssue: IssueItem? by mutableStateValue(null)
        private set

    /**
     * Queue of pending dialogs; an entry stays until the UI reports it shown with its uuid.
     */
    var dialogs: List<LibraryAction> by mutableStateValue(emptyList())
        private set

    var isLoading: Boolean by mutableStateValue(false)
        private set

    init {
        reload()
    }

    override fun onCleared() {
        // Leaving the archive keeps every downloaded issue: the reader SDK holds the library's
        // downloads too, and the user deletes them from the library.
        super.onCleared()
    }

    fun reload() {
        viewModelScope.launch {
            state = ArchiveState.Loading
            runCatching {
                // The fetch runs on the io dispatcher, and the state writes that follow run back
                // in viewModelScope's context.
                allIssues = withContext(dispatchers.io) { archiveInteractor.getIssues() }
                state = ArchiveState.Content(allIssues)
                // Replaces the unfiltered Content just set with the filtered one, for example
                // keeping only matching issues when query is "mar".
                search(query)
            }.onFailure { e ->
                state = if (e.isNetworkError()) ArchiveState.NetworkError else ArchiveState.UnexpectedError
            }
        }
    }

    /**
     * Does nothing to state unless content is loaded; a null or empty query restores the full
     * list.
     */
    fun search(query: String?) {
        this.query = query

        if (state !is ArchiveState.Content) return

        state = if (query.isNullOrEmpty()) {
            ArchiveState.Content(allIssues)
        } else {
            ArchiveState.Content(
                allIssues.filter { holder ->
                    holder.issueItem.name.contains(query, ignoreCase = true) ||
                        holder.issueItem.publicationName.contains(query, ignoreCase = true)
                },
            )
        }
    }

    fun onMoreOptionsClick(issue: IssueItem) {
        with(libraryAnalytics) {
            trackClickIssueCardMenu(issue.publicationId, issue.issueId)
        }
        // Setting a non-null issue opens the options menu; onDismissRequest clears it again.
        selectedIssue = issue
    }

    fun onDismissRequest() {
        selectedIssue = null
    }

    fun onIssueClick(issueItem: IssueItem) {
        openIssue(issueItem)
    }

    fun onViewTocClick(issue: IssueItem) {
        issueListNavigator.navigateToTocList(issue.issueId, issue.publicationId, "IssueTOC")
        onDismissRequest()
    }

    fun onReadIssueClick(issue: IssueItem) {
        onIssueClick(issue)
        onDismissRequest()
    }

    fun confirmDialogShown(dialog: LibraryAction) {
        // Removes every queued entry sharing that uuid, so a duplicate with the same uuid
        // disappears as well.
        dialogs = dialogs.filterNot { it.uuid == dialog.uuid }
    }

    fun cancelIssues(selectionItems: Set<LibrarySelectionItem>) {
        selectionItems.map { selectionItem ->
            viewModelScope.launch {
                val issueId = selectionItem.issueId
                // The status is reset before the SDK call, so the UI updates at once even if the
                // cancellation then fails.
                libraryItemsRepository.updateDownloadState(issueId, DownloadStatus2.NotDownloaded)
                runCatching {
                    withContext(dispatchers.io) {
                        calnovoSdkInteractor.cancelDownload(issueId)
                    }
                }.onSuccess {
                    libraryItemsRepository.updateDownloadState(issueId, DownloadStatus2.NotDownloaded)
                }
            }
        }
    }

    private fun openIssue(issueItem: IssueItem) {
        libraryAnalytics.trackOpenIssueClick(
            publicationId = issueItem.publicationId,
            issueId = issueItem.issueId,
            isCheckout = issueItem.isCheckout,
        )

        // Already downloaded issues keep their status; any other status becomes Requested while
        // the reader opens.
        if (issueItem.downloadStatus != DownloadStatus2.Downloaded) {
            libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus2.Requested)
        }

        viewModelScope.launch {
            showLoading()
            runCatching {
                calnovoSdkInteractor.openReader(
                    issueItem.publicationId,
                    issueItem.issueId,
                    issueItem.isCheckout,
                )
            }.onSuccess {
                hideLoading()
            }.onFailure { error ->
                hideLoading()

                when {
                    error.isMobileDataDownloadNotAllowed() -> {
                        // With a connection, mobile data is the blocker, so a ForbiddenDownload
                        // dialog is queued; without one, it is treated as a network error.
                        if (issuesInteractor.isConnected) {
                            dialogs = dialogs + LibraryAction.ForbiddenDownload(
                                setOf(LibrarySelectionItem(issueItem.issueId)),
                            )
                        } else {
                            this@ArchiveViewModel.showSnackbarWithRetry(
                                StringIds.network_error,
                                { openIssue(issueItem) },
                            )
                        }
                    }

                    error.isNetworkError() ->
                        this@ArchiveViewModel.showSnackbarWithRetry(
                            StringIds.network_error,
                            { openIssue(issueItem) },
                        )

                    else ->
                        this@ArchiveViewModel.showSnackbarWithRetry(
                            StringIds.unexpected_error,
                            { openIssue(issueItem) },
                        )
                }
                // For MobileDataDownloadNotAllowed errors the status reset below is skipped.
                if (error is MobileDataDownloadNotAllowed) return@onFailure
                // Show the error state briefly, then reset the issue to not downloaded
                launch {
                    libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus2.MetadataError)
                    delay(STATUS_REMOVE_DELAY)
                    libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus2.NotDownloaded)
                }
            }
        }
    }

    private fun showLoading() {
        isLoading = true
    }

    private fun hideLoading() {
        isLoading = false
    }

    companion object {
        /**
         * Milliseconds the MetadataError status stays visible before the issue returns to
         * NotDownloaded; 3000 ms is 3 seconds.
         */
        private const val STATUS_REMOVE_DELAY = 3000L
    }
}
