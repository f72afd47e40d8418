/*
 * Holds one issue item as Compose state and keeps it current by re-fetching it from the issues
 * interactor. Callers set it through updateIssueItem, which starts a fetch; a download-completed
 * event for the same publication and issue id starts another. Errors from the fetch are ignored,
 * so the previous item stays shown.
 */
package com.calnovo.app.library.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookmark.IssueItem
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.library.domain.LibraryIssuesInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LibraryIssueOptionsViewModel @Inject internal constructor(
    private val issuesInteractor: LibraryIssuesInteractor,
    private val eventManager: EventManager,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Compose reads of this property trigger recomposition; it is null until updateIssueItem is
     * called.
     */
    var issueItem by mutableStateOf<IssueItem?>(null)

    init {
        viewModelScope.launch {
            // Reload the current issue once its download has completed
            eventManager.subscribe(Event.DownloadIssueCompletedEvent::class.java) { event ->
                if (event.issueId == issueItem?.issueId &&
                    event.publicationId == issueItem?.publicationId
                ) {
                    refreshIssueItem()
                }
            }
        }
    }

    fun updateIssueItem(issueItem: IssueItem) {
        this.issueItem = issueItem
        refreshIssueItem()
    }

    internal fun refreshIssueItem() {
        // Captures the current item into a local so the block uses a stable snapshot; with no
        // item, nothing is fetched.
        val issueItem = this.issueItem ?: return
        runTask(
            block = {
                issuesInteractor.getIssueItem(
                    publicationId = issueItem.publicationId,
                    issueId = issueItem.issueId
                )
            },
            onSuccess = { this@LibraryIssueOptionsViewModel.issueItem = it },
            onError = {},
            dispatchers = coroutineDispatchers
        )
    }
}
