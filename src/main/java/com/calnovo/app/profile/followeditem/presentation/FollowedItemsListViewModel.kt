/*
 * Drives the followed items list: it exposes a paged flow of the user's issues, tracks which issue
 * ids are selected, and deletes the selected followed items through the interactor. A long click
 * enters selection mode only when the screen was opened as editable, and while selecting, clicks
 * toggle items instead of opening issue details. Leaving selection mode clears the selection. A
 * successful removal exits selection mode, refreshes the list, sets resultOk and shows a snackbar.
 * Compose state backs selectionMode and selectedIssues, so the UI recomposes on each change.
 */
package com.calnovo.app.profile.followeditem.presentation

import analytics.AnalyticsData
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ItemSnapshotList
import androidx.paging.cachedIn
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator as IssueNavigator
import com.calnovo.app.profile.followeditem.domain.interactor.FollowItemInteractor
import com.calnovo.app.profile.followeditem.domain.interactor.FollowedItemsListInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.R
import app.home.navigation.HomeNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.Issue
import com.calnovo.app.R.string as StringRes
import usermanager.UserManagerRepository

class FollowedItemsListViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val application: Application,
    followedItemsInteractor: FollowedItemsListInteractor,
    private val followItemInteractor: FollowItemInteractor,
    userManagerRepository: UserManagerRepository,
    private val issueNavigator: IssueNavigator,
    private val homeNavigator: HomeNavigator,
    private val calnovoCoroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {
    /**
     * Read once at construction, and the pager below is built for this id.
     */
    private val userId = userManagerRepository.getUserId()

    /**
     * A getter, so the analytics screen name is re-read from resources on each access.
     */
    private val sourceScreen get() = application.getString(StringRes.an_screen_profile_favorites)
    /**
     * False unless the saved state carries EXTRA_IS_EDITABLE set to true, which is the extra
     * getCallingIntent writes.
     */
    val deleteIssuesEnabled = isEditable(savedState)

    /**
     * Pages of 20. cachedIn keeps the loaded pages in viewModelScope, so collecting the flow again
     * reuses them instead of starting a new load.
     */
    val followedIssuesPager = followedItemsInteractor.getPager(userId, 20).flow.cachedIn(viewModelScope)

    /**
     * Holds issue ids rather than list positions.
     */
    internal val selectedIssues = mutableStateListOf<Int>()

    var selectionMode by mutableStateOf(false)
        private set
    val snackbarHost = SnackbarHostState()
    /**
     * Set true only after a successful removal, and reset to false when a removal fails.
     */
    var resultOk = false
        private set

    val selectedCount get() = selectedIssues.size

    fun isSelected(issue: Issue) = selectedIssues.contains(issue.issueId)

    fun onEmptyButtonClick() =
        homeNavigator.navigateToTab(HomeNavigator.NavigationTab.SearchTab(""))

    fun onIssueClick(issue: Issue, view: View) {
        if (selectionMode.not()) {
            issueNavigator.navigateToIssueDetail(issue, view, sourceScreen)
        } else {
            toggleSelection(issue)
        }
    }

    fun onIssueLongClick(issue: Issue) {
        // Does nothing on read-only screens or while already selecting; otherwise the pressed
        // issue becomes the first selection.
        if (deleteIssuesEnabled && selectionMode.not()) {
            toggleSelectionMode()
            toggleSelection(issue)
        }
    }

    fun removeFavorites(pagingItems: ItemSnapshotList<Issue>, refreshPagingItems: () -> Unit) {
        // Selection holds issue ids but deletion is by followed item; a selected item with no
        // followed item id contributes an empty string rather than being dropped.
        val publicationIdsToDelete = pagingItems.items.filter { isSelected(it) }.map { it.followItemId.orEmpty() }
        // The publication name is only shown when a single item is removed
        val publicationNameToDelete = if (selectedIssues.size == 1) {
            pagingItems.items.find { isSelected(it) }?.publicationName
        } else {
            null
        }

        // The single name is captured before the task runs because onSuccess toggles selection
        // mode off, which clears selectedIssues.
        runTask(
            block = {
                val queryParams = AnalyticsData.Params(analyticsSourceScreen = sourceScreen)
                followItemInteractor.deleteFollowItem(publicationIdsToDelete, queryParams)
            },
            onSuccess = {
                toggleSelectionMode()
                refreshPagingItems()
                markResultOk()
                viewModelScope.launch {
                    // showSnackbar suspends, so it runs in its own coroutine. One selection with a
                    // non-blank name gives the named message, while two selections or a blank name
                    // fall back to the plural text.
                    snackbarHost.showSnackbar(
                        publicationNameToDelete?.takeIf { it.isNotBlank() }
                            ?.let {
                                application.getString(R.string.followpublication_favorites_removed, it)
                            } ?: application.getString(R.string.followpublication_favorites_removed_multi)
                    )
                }
            },
            onError = {
                resultOk = false
                refreshPagingItems()
            },
            dispatchers = calnovoCoroutineDispatchers,
        )
    }

    fun toggleSelectAll(pagingItems: ItemSnapshotList<Issue>) {
        // Adds only the missing ids. For example, 5 items with 2 selected adds the other 3, and
        // pressing again with 5 selected clears all.
        if (pagingItems.size > selectedCount) {
            pagingItems.items.forEach { issue ->
                if (!isSelected(issue)) {
                    selectedIssues.add(issue.issueId)
                }
            }
        } else {
            selectedIssues.clear()
        }
    }

    internal fun toggleSelection(issue: Issue) {
        val issueId = issue.issueId
        if (selectedIssues.contains(issueId)) {
            selectedIssues.remove(issueId)
        } else {
            selectedIssues.add(issueId)
        }
    }

    fun toggleSelectionMode() {
        selectionMode = !selectionMode
        // Because exiting clears the ids, re-entering selection mode always starts with nothing
        // selected.
        if (!selectionMode) {
            selectedIssues.clear()
        }
    }

    fun markResultOk() {
        resultOk = true
    }

    companion object {

        const val EXTRA_IS_EDITABLE = "IS_EDITABLE"

        fun getCallingIntent(context: Context, isEditable: Boolean = false) =
            Intent(context, FollowedItemsListActivity::class.java).apply {
                putExtra(EXTRA_IS_EDITABLE, isEditable)
            }

        /**
         * A missing extra counts as not editable.
         */
        private fun isEditable(savedState: SavedStateHandle) =
            savedState.get<Boolean>(EXTRA_IS_EDITABLE) ?: false

        private fun setEditable(savedState: SavedStateHandle, isEditable: Boolean) {
            savedState[EXTRA_IS_EDITABLE] = isEditable
        }
    }
}
