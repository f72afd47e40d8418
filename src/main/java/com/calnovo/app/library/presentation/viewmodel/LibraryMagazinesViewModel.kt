/*
 * Backs the library screen's Compose UI. It holds the observable state (tabs, sorting, search
 * query, edit-mode selection, queued dialogs, loading and sync flags) and turns user actions into
 * calls on the library interactors, the reader SDK interactor and the navigators. Sync signals
 * from a shared flow are merged with login changes, each emission restarts the sync, and a
 * finished sync refreshes the items repository. Most actions launch in viewModelScope, wrap the
 * work in runCatching, then write the outcome to the repository, queue a LibraryAction for the UI,
 * or show a snackbar. A DownloadListener registered in init and released in onCleared mirrors the
 * SDK's download events into per-issue state and progress.
 */
package com.calnovo.app.library.presentation.viewmodel

import androidx.compose.material.SnackbarHostState
import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import library.analytics.LibraryAnalytics
import app.bookmark.BookmarkItem
import app.bookmark.BookmarkedIssue
import app.bookmark.DownloadStatus2
import app.bookmark.IssueHolder
import app.bookmark.IssueItem
import app.bookmark.LibraryBookmarkView
import app.bookmark.LibraryItem
import app.bookmark.LibraryItem2
import app.bookmark.LibrarySelectionItem
import app.bookmark.PublicationSummary
import app.bookmark.SingleIssueView
import app.bookmark.SortField
import app.configuration.ConfigurationRepository
import app.home.navigation.HomeNavigator
import app.model.Issue2
import app.navigation.LibraryNavigator
import app.notifications.PushNotificationManager
import app.issue.analytics.CylaDorAnalytics
import com.calnovo.app.R.string as StringIds
import app.resources.AttrResources
import com.calnovo.app.R.string as StringRes
import app.resources.StringResources
import reveal.RevealState
import app.archive.SyncState
import usermanager.UserManagerRepository
import com.calnovo.app.base.presentation.tutorial.InteractiveTutorialTracker
import com.calnovo.app.base.presentation.tutorial.TutorialStatusStore
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.library.data.LibraryItemsRepository
import com.calnovo.app.library.domain.ArchiveInteractor
import com.calnovo.app.library.domain.LibraryBookmarksInteractor
import com.calnovo.app.library.domain.LibraryIssuesInteractor
import com.calnovo.app.library.domain.LibraryRenewSubscriptionInteractor
import com.calnovo.app.library.domain.LibrarySyncInteractor
import com.calnovo.app.library.presentation.components.LibraryTutorialKeys
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.model.LibraryTabId.V1 as LibraryMainTab
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.isMobileDataDownloadNotAllowed
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import timber.log.Timber

/**
 * Built by Hilt. The saved state handle's LIBRARY_TAB_ID, PUBLICATION_ID and PUBLICATION_TITLE
 * entries choose between a single-publication view with one tab and the full tabbed library.
 */
@Suppress("TooManyFunctions", "LargeClass")
@HiltViewModel
class LibraryMagazinesViewModel @Inject constructor(
    override val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val userManagerRepository: UserManagerRepository,
    internal val syncLibraryInteractor: LibrarySyncInteractor,
    internal val libraryItemsRepository: LibraryItemsRepository,
    internal val issuesInteractor: LibraryIssuesInteractor,
    internal val calnovoSdkInteractor: CalnovoSdkInteractor,
    internal val archiveInteractor: ArchiveInteractor,
    internal val bookmarksInteractor: LibraryBookmarksInteractor,
    private val libraryRenewSubscriptionInteractor: LibraryRenewSubscriptionInteractor,
    private val pushNotificationManager: PushNotificationManager,
    val analytics: LibraryAnalytics,
    private val cylaDorAnalytics: CylaDorAnalytics,
    private val homeNavigator: HomeNavigator,
    private val libraryNavigator: LibraryNavigator,
    private val issueNavigator: IssueDetailNavigator,
    private val issueListNavigator: IssueListNavigator,
    private val configurationRepository: ConfigurationRepository,
    private val tutorialRepository: TutorialStatusStore,
    private val tutorialAnalytics: InteractiveTutorialTracker,
    internal val dispatchers: CoroutineDispatchers,
) : ViewModel(),
    SnackbarViewModel {

    /**
     * One instance for the view model's whole life, so the object passed to
     * registerDownloaderListener in init is the same one passed to unregisterDownloaderListener in
     * onCleared.
     */
    private val downloadListener: DownloadListener = DownloadListener()
    /**
     * The single-publication view needs all three of these entries; if any one is missing,
     * createLibraryTabs builds the full tab set and showTabs stays true outside edit mode.
     */
    private val tabId: LibraryTabId? = savedStateHandle["LIBRARY_TAB_ID"]
    val publicationId: Int? = savedStateHandle["PUBLICATION_ID"]
    val publicationName: String? = savedStateHandle["PUBLICATION_TITLE"]
    /**
     * Created with no replay and no buffer, so an emission made while nothing collects is dropped
     * rather than kept for a later collector.
     */
    private val syncLibraryFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

    val sortingOptions = issuesInteractor.availableSortingOptions
    /**
     * Must stay declared above tabsState: createLibraryTabs runs while tabsState is initialised
     * and may assign this property, which only works once its delegate exists.
     */
    var currentSorting by mutableStateOf(issuesInteractor.sortTypeFilter)
        private set
    var tabsState by mutableStateOf(LibraryTabsState(createLibraryTabs()))
        private set
    /**
     * Defaults to the first tab, which in the single-publication view is the only one.
     */
    var selectedTab by mutableStateOf(tabsState.tabs.firstOrNull())
        internal set
    /**
     * Recomputed whenever selectedTab or tabsState changes; with no selected tab the index is 0.
     */
    val selectedTabIndex by derivedStateOf {
        selectedTab?.let { tabsState.tabs.indexOf(it) } ?: 0
    }
    var isLoading by mutableStateOf(false)
        internal set
    val isUserLogged = userManagerRepository.isUserLoggedFlow()
    var syncState by mutableStateOf<SyncState>(SyncState.Idle)
        private set
    var currentQuery by mutableStateOf<String?>(null)
        private set
    var editMode by mutableStateOf(false)
        private set
    var selectedItems by mutableStateOf(emptySet<LibrarySelectionItem>())
        private set
    override var snackbarState: SnackbarHostState = SnackbarHostState()
    /**
     * Queue of actions for the UI to show. Actions are appended with += and removed one by one by
     * uuid through confirmDialogShown once the UI has shown them.
     */
    var dialogs by mutableStateOf(emptyList<LibraryAction>())
        internal set
    /**
     * Set from outside. Every tutorial method reads it through null checks, so the tutorial steps
     * do nothing while it is null.
     */
    var revealState: RevealState? = null
    val showTabs by derivedStateOf {
        // True when any of the three saved-state entries is missing, that is, the full library.
        // Example: tabId and publicationId set but title null gives the full library, with tabs
        // visible while editMode is false.
        val screenViewType = tabId == null || publicationId == null || publicationName == null
        screenViewType && editMode.not()
    }
    /**
     * Selection and edit mode are refused while sorting by title; toggleEditMode, toggleItem and
     * toggleSelectAll all return early then.
     */
    val editAllowed by derivedStateOf {
        currentSorting != SortField.TitleField
    }

    init {
        // Clears the library on logout and refreshes the items once a sync has finished
        merge(
            isUserLogged.onEach { loggedIn ->
                if (loggedIn.not()) {
                    libraryItemsRepository.clear()
                }
            },
            syncLibraryFlow
        ).flatMapLatest {
            // flatMapLatest cancels a sync still running when a new login value or sync signal
            // arrives, so only the latest sync's states reach syncState. Every login emission,
            // true or false, starts a sync, after the clear when logged out.
            syncLibraryInteractor.syncLibrary()
        }.onEach {
            syncState = it
            if (it is SyncState.Synced) {
                // Items are refreshed only on Synced. Other states only update syncState.
                refreshLibraryItems()
            }
        }.launchIn(viewModelScope)
        // The listener writes to the repository from here until onCleared.
        calnovoSdkInteractor.registerDownloaderListener(downloadListener)
    }

    /**
     * In the single-publication view it returns one tab named after the publication and forces
     * date sorting. Otherwise it reads labels from a string array, which needs at least four
     * entries in the order magazines, bookmarks, downloaded, archived, and places Bookmarks last
     * or second according to configuration.
     */
    private fun createLibraryTabs(): List<LibraryTab> {
        return if (tabId != null && publicationId != null && publicationName != null) {
            // Assigned without saving to the interactor, so the stored sort preference is left
            // unchanged.
            currentSorting = SortField.PublishDateField
            listOf(LibraryTab(tabId, publicationName))
        } else {
            val tabs = application.resources.getStringArray(AttrResources.my_library_tabs).toList()
            // Example: with bookmarks last the order is Magazines, Downloaded, Archived,
            // Bookmarks, while the labels still come from indices 0, 2, 3 and 1.
            if (configurationRepository.isBookmarksTabLast()) {
                listOf(
                    LibraryTab(LibraryMainTab.Magazines, tabs[0]),
                    LibraryTab(LibraryMainTab.Downloaded, tabs[2]),
                    LibraryTab(LibraryMainTab.Archived, tabs[3]),
                    LibraryTab(LibraryMainTab.Bookmarks, tabs[1])
                )
            } else {
                listOf(
                    LibraryTab(LibraryMainTab.Magazines, tabs[0]),
                    LibraryTab(LibraryMainTab.Bookmarks, tabs[1]),
                    LibraryTab(LibraryMainTab.Downloaded, tabs[2]),
                    LibraryTab(LibraryMainTab.Archived, tabs[3])
                )
            }
        }
    }

    /**
     * Pass-through to the repository. The defaults are an empty query and no limit.
     */
    fun getBookmarksFlowSortedBy(
        sorting: SortField,
        searchQuery: String = "",
        limit: Int? = null
    ) = libraryItemsRepository.getBookmarksFlowSortedBy(sorting, searchQuery, limit)

    /**
     * Same as getBookmarksFlowSortedBy, with a filter applied to the library items.
     */
    fun getIssuesFlowSortedBy(
        filter: (LibraryItem) -> Boolean,
        sorting: SortField,
        searchQuery: String = "",
        limit: Int? = null
    ) = libraryItemsRepository.getIssuesFlowSortedBy(filter, sorting, searchQuery, limit)

    /**
     * A non-null query means search is open; see toggleSearchMode.
     */
    fun updateQuery(value: String) {
        currentQuery = value
    }

    /**
     * Persists the choice, tracks it, then updates the observable sorting, which also recomputes
     * editAllowed.
     */
    fun setSorting(sorting: SortField) {
        issuesInteractor.saveSortTypeFilter(sorting)
        analytics.trackSorting(sorting)
        currentSorting = sorting
    }

    fun syncLibrary() {
        // emit suspends until the collector takes the signal, so it runs in the view model scope.
        viewModelScope.launch {
            syncLibraryFlow.emit(Unit)
        }
    }

    /**
     * runCatching drops any failure, so isLoading is reset either way. The revoked and hidden
     * checks each launch their own coroutine, so isLoading is cleared here without waiting for
     * them.
     */
    fun refreshLibraryItems(locally: Boolean = false) {
        viewModelScope.launch {
            isLoading = true
            runCatching {
                libraryItemsRepository.refreshLibraryItems(locally)
                checkRevokedIssues()
                checkHiddenIssues()
            }
            isLoading = false
        }
    }

    /**
     * Runs the update on the IO dispatcher and notifies by count. Exactly one revoked issue is
     * named, more than one gives the number, and none shows nothing. Failures are dropped without
     * notice.
     */
    internal fun checkRevokedIssues() {
        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) { issuesInteractor.updateRevokedIssues() }
            }.onSuccess { revokedIssues ->
                if (revokedIssues.size == 1) {
                    pushNotificationManager.showRevokedIssueNotification(revokedIssues.first().name)
                } else if (revokedIssues.size > 1) {
                    pushNotificationManager.showRevokedIssuesNotification(revokedIssues.size)
                }
            }
        }
    }

    /**
     * Same pattern as checkRevokedIssues, for hidden issues and their notifications.
     */
    internal fun checkHiddenIssues() {
        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) { issuesInteractor.updateHiddenIssues() }
            }.onSuccess { hiddenIssues ->
                if (hiddenIssues.size == 1) {
                    pushNotificationManager.showHiddenIssueNotification(hiddenIssues.first().name)
                } else if (hiddenIssues.size > 1) {
                    pushNotificationManager.showHiddenIssuesNotification(hiddenIssues.size)
                }
            }
        }
    }

    fun navigateToStorefront() {
        homeNavigator.navigateToTab(HomeNavigator.NavigationTab.HomeTab())
    }

    /**
     * Wraps the id in a one-item selection.
     */
    fun cancelIssue(issueId: Int) {
        cancelIssues(setOf(LibrarySelectionItem(issueId)))
    }

    /**
     * Each item gets its own coroutine, so the cancellations run side by side rather than one
     * after another.
     */
    fun cancelIssues(selectionItems: Set<LibrarySelectionItem>) {
        for (item in selectionItems) {
            viewModelScope.launch {
                cancelIssue(item)
            }
        }
    }

    /**
     * Tracks the click before trying. On failure the retry snackbar calls this method again, which
     * tracks the click again.
     */
    fun renewSubscription(publicationId: Int, issueId: Int) {
        analytics.trackClickRenewSubscription(publicationId = publicationId, issueId = issueId)
        viewModelScope.launch {
            isLoading = true
            // Any exception, whatever its type, ends in the same generic error snackbar.
            val result = runCatching { libraryRenewSubscriptionInteractor.renewSubscription(publicationId, issueId) }
            if (result.isFailure) {
                showSnackbarWithRetry(StringIds.unexpected_error, onAction = {
                    renewSubscription(publicationId, issueId)
                })
            }
            isLoading = false
        }
    }

    /**
     * In edit mode the card menu acts as a selection toggle; otherwise it tracks the tap and
     * queues the options dialog for the issue.
     */
    fun onMoreOptionsClick(issue: IssueHolder) {
        if (editMode) {
            toggleItem(issue)
        } else {
            analytics.trackClickIssueCardMenu(
                publicationId = issue.issueItem.publicationId,
                issueId = issue.issueId
            )
            dialogs += LibraryAction.IssueOptions(issue.issueItem)
        }
    }

    fun onSortClick() {
        dialogs += LibraryAction.ResetSelection
    }

    @Suppress("LongMethod")
    fun onClick(viewItem: LibraryItem2) {
        if (editMode.not()) {
            when (viewItem) {
                is SingleIssueView -> {
                    openIssue(issueItem = viewItem.issueItem)
                }

                is LibraryBookmarkView -> {
                    val bookmark = viewItem.bookmark
                    // Tracked before the expiry check, so a tap on an expired bookmark is also
                    // counted as an open.
                    analytics.trackOpenBookmark(
                        publicationId = bookmark.publicationId,
                        issueId = bookmark.issueId,
                        isCheckout = bookmark.isCheckout,
                        isPdf = bookmark.isPdf,
                        pageNumber = bookmark.pdfIndex,
                        storyId = bookmark.storyId
                    )
                    if (bookmark.isFromAnExpiredCheckout) {
                        showCheckoutExpiredMessage(
                            publicationId = bookmark.publicationId,
                            issueId = bookmark.issueId
                        )
                    } else {
                        openBookmark(bookmark, bookmark.isCheckout)
                    }
                }

                is PublicationSummary -> {
                    // Without a selected tab there is no origin label to pass, so the tap is
                    // ignored.
                    val currentTab = selectedTab ?: return
                    libraryNavigator.navigateToPublicationLibraryItems(
                        publicationId = viewItem.publicationId,
                        publicationName = viewItem.publicationName,
                        originLabel = currentTab.id
                    )
                }
            }
        } else {
            toggleItem(viewItem)
        }
    }

    /**
     * The checkout flag is passed apart from the bookmark; onClick passes bookmark.isCheckout.
     */
    private fun openBookmark(bookmark: BookmarkItem, isCheckout: Boolean = false) {
        openReader(
            publicationId = bookmark.publicationId,
            issueId = bookmark.issueId,
            pdfIndex = bookmark.pdfIndex,
            storyId = bookmark.storyId,
            isCheckout = isCheckout
        )
    }

    /**
     * Sets isLoading before launching, then calls the openReader overload that takes pageIndex,
     * passing pdfIndex as that page. Any failure is dropped and isLoading is reset either way.
     */
    fun openReader(
        publicationId: Int,
        issueId: Int,
        pdfIndex: Int?,
        storyId: Int?,
        isCheckout: Boolean = false
    ) {
        isLoading = true
        viewModelScope.launch {
            runCatching {
                openReader(
                    publicationId = publicationId,
                    issueId = issueId,
                    isCheckout = isCheckout,
                    pageIndex = pdfIndex,
                    storyId = storyId
                )
            }
            isLoading = false
        }
    }

    fun openArticleList(issueItem: IssueItem) {
        issueListNavigator.navigateToTocList(
            tocId = issueItem.issueId,
            issueId = issueItem.publicationId,
            sourceScreen = "IssueTOC-MyLibrary"
        )
    }

    /**
     * Builds an Issue2 from the item's fields and tracks the profile opening, with an empty
     * publication name when the item has none, before navigating.
     */
    fun openMagazineDetails(issueItem: IssueItem) {
        with(issueItem) {
            val issue = Issue2(
                issueId = issueId,
                publicationId = publicationId,
                issueName = name,
                coverImage = coverImage,
                publicationName = publicationName
            )
            cylaDorAnalytics.trackOpenIssueProfileEvent(
                issueId = issue.issueId,
                publicationId = issue.publicationId,
                publicationName = issue.publicationName.orEmpty(),
                sourceScreen = "MyLibrary"
            )
            issueNavigator.navigateToIssueDetail(issue = issue)
        }
    }

    @Suppress("ComplexMethod", "LongMethod")
    fun openIssue(issueItem: IssueItem) {
        if (issueItem.isAnExpiredCheckout) {
            showCheckoutExpiredMessage(publicationId = issueItem.publicationId, issueId = issueItem.issueId)
        } else {
            analytics.trackOpenIssueClick(
                publicationId = issueItem.publicationId,
                issueId = issueItem.issueId,
                isCheckout = issueItem.isCheckout
            )
            // Downloaded issues keep their status, so opening a local copy shows no download
            // activity.
            if (issueItem.downloadStatus != DownloadStatus2.Downloaded) {
                libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus2.Requested)
            }
            viewModelScope.launch {
                val result = runCatching {
                    calnovoSdkInteractor.openReader(
                        publicationId = issueItem.publicationId,
                        issueId = issueItem.issueId,
                        isUserCheckout = issueItem.isCheckout
                    )
                }
                if (result.isFailure) {
                    // A failed Result always holds an exception, so this return only guards
                    // against null.
                    val exception = result.exceptionOrNull() ?: return@launch
                    // Queues ClearAll. The rollback below sits in the else branch, so the status
                    // stays Requested unless something else changes it.
                    if (exception is CalnovoErrorType.CheckoutExpiredException) {
                        dialogs += LibraryAction.ClearAll
                    } else {
                        when {
                            // Mobile data refused. When connected, the ForbiddenDownload dialog is
                            // queued for this one issue; when not connected, a network-error
                            // snackbar is shown whose retry calls openIssue again.
                            exception.isMobileDataDownloadNotAllowed() -> {
                                if (issuesInteractor.isConnected) {
                                    dialogs += LibraryAction.ForbiddenDownload(
                                        setOf(LibrarySelectionItem(issueItem.issueId))
                                    )
                                } else {
                                    showSnackbarWithRetry(
                                        resId = StringIds.network_error
                                    , onAction = { openIssue(issueItem) })
                                }
                            }

                            exception.isNetworkError() -> {
                                showSnackbarWithRetry(
                                    resId = StringIds.network_error
                                , onAction = { openIssue(issueItem) })
                            }

                            else -> {
                                showSnackbarWithRetry(
                                    resId = StringIds.unexpected_error
                                , onAction = { openIssue(issueItem) })
                            }
                        }
                        // For MobileDataDownloadNotAllowed the Requested status is kept. Every
                        // other error restores the earlier status after
                        // DELAY_HIDE_ISSUE_DOWNLOADING_STATUS_INDICATOR, which is 3000 ms.
                        if (exception !is CalnovoErrorType.MobileDataDownloadNotAllowed) {
                            // Give some time to show the Snackbar before update and hide the downloading status
                            launch {
                                delay(DELAY_HIDE_ISSUE_DOWNLOADING_STATUS_INDICATOR)
                                // Restores the status captured in issueItem at tap time; for
                                // example NotDownloaded goes to Requested and back to
                                // NotDownloaded three seconds after the failure.
                                libraryItemsRepository.updateDownloadState(issueItem.issueId, issueItem.downloadStatus)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the item. If edit mode was off it is switched on, with the long-press flag sent to
     * analytics.
     */
    fun onLongClick(viewItem: LibraryItem2) {
        toggleItem(viewItem, longPress = true)
    }

    /**
     * Removes every queued action that shares the shown dialog's uuid.
     */
    fun confirmDialogShown(dialog: LibraryAction) {
        dialogs = dialogs.filterNot { it.uuid == dialog.uuid }
    }

    /**
     * Deletes through the SDK on IO, marks the ids deleted, then reads back allItems. Only
     * matching issues that now report NotDownloaded are tracked and counted; for example three ids
     * with two reported NotDownloaded give the multiple-deletion message with 2. Edit mode ends at
     * once, before the deletion finishes, and failures are dropped without notice.
     */
    fun deleteIssues(issues: List<IssueItem>, deleteBookmarks: Boolean) {
        val issueIds = issues.map { it.issueId }
        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) { calnovoSdkInteractor.deleteIssues(issueIds, deleteBookmarks) }
            }.onSuccess {
                libraryItemsRepository.updateDeletedIssues(issueIds)
                // Read after updateDeletedIssues so the status filter sees the updated items.
                val deletedIssues = libraryItemsRepository.allItems.value
                    .filterIsInstance<IssueItem>()
                    .filter {
                        issueIds.contains(it.issueId) && it.downloadStatus == DownloadStatus2.NotDownloaded
                    }
                deletedIssues.forEach {
                    analytics.trackActionDeleteIssue(
                        publicationId = it.publicationId,
                        issueId = it.issueId,
                        deleteBookmarks = deleteBookmarks,
                        isCheckout = it.isCheckout
                    )
                }
                // A count of 0 shows no snackbar, but setResultOk below still runs.
                when (deletedIssues.size) {
                    0 -> Unit
                    1 -> {
                        val issueItem = deletedIssues.first()
                        showSnackbar(
                            message = application.getString(
                                StringRes.my_library_issue_single_deletion_success,
                                issueItem.publicationName,
                                issueItem.name
                            )
                        )
                    }

                    else -> {
                        showSnackbar(
                            message = application.getString(
                                StringRes.my_library_issue_multiple_deletion_success,
                                deletedIssues.size
                            )
                        )
                    }
                }
                // Runs on every successful deletion, even when no item matched the filter.
                libraryNavigator.setResultOk()
            }
        }
        toggleEditMode(false)
    }

    /**
     * isLoading is set before launching and cleared in both outcomes. Edit mode ends right away,
     * as in deleteIssues.
     */
    fun deleteBookmarks(bookmarks: List<BookmarkItem>) {
        isLoading = true
        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) { bookmarksInteractor.deleteAllBookmarks(bookmarks) }
            }.onSuccess {
                isLoading = false
                analytics.trackBulkDelete(LibraryMainTab.Bookmarks)
                libraryItemsRepository.updateDeleteBookmarks(bookmarks)
                // The count picks the plural form and is also the format argument; 1 bookmark uses
                // the singular form filled with 1, and 5 use the other form filled with 5.
                val message = application.resources.getQuantityString(
                    StringResources.my_library_bookmarks_deletion_success,
                    bookmarks.size,
                    bookmarks.size
                )
                showSnackbar(message)
                libraryNavigator.setResultOk()
            }.onFailure {
                isLoading = false
                // Failures are logged and shown with the generic error, and the navigation result
                // is left unset.
                Timber.w("deletion error", it)
                showSnackbar(StringIds.unexpected_error)
            }
        }
        toggleEditMode(false)
    }

    fun showUncheckoutIssueDialog(issueItem: IssueItem) {
        dialogs += LibraryAction.UncheckoutIssue(issueItem)
    }

    fun deleteItem(item: LibrarySelectionItem) {
        deleteItems(setOf(item))
    }

    /**
     * Each selection is resolved against the current tab's items, and selections with no match or
     * of the wrong kind are dropped by mapNotNull. On the Bookmarks tab the bookmarks go into a
     * confirmation dialog and are not deleted here. On other tabs the matched issues are deleted
     * at once, without their bookmarks.
     */
    fun deleteItems(items: Set<LibrarySelectionItem>) {
        val currentTab = selectedTab ?: return
        if (currentTab.id == LibraryMainTab.Bookmarks) {
            val bookmarksToDelete = items.mapNotNull { item ->
                (
                    currentTab.current.items.find { item.isEqualTo(it) } as?
                        BookmarkedIssue
                    )?.bookmarkItem
            }
            dialogs += LibraryAction.DeleteBookmarks(bookmarksToDelete)
        } else {
            val issuesToDelete = items
                .mapNotNull { item ->
                    (currentTab.current.items.find { item.isEqualTo(it) } as? IssueHolder)?.issueItem
                }
                .filter { it.downloadStatus != DownloadStatus2.NotDownloaded }
            // deleteIssues launches its own coroutine, so this one only tracks the bulk delete and
            // hands over.
            viewModelScope.launch {
                analytics.trackBulkDelete(currentTab.id)
                deleteIssues(issuesToDelete, deleteBookmarks = false)
            }
        }
    }

    /**
     * Tracked as a renew-subscription click before the dialog is queued, and the configuration's
     * reader-clause flag is passed along to the dialog.
     */
    internal fun showCheckoutExpiredMessage(publicationId: Int, issueId: Int) {
        analytics.trackClickRenewSubscription(publicationId = publicationId, issueId = issueId)
        dialogs += LibraryAction.CheckoutExpired(
            publicationId = publicationId,
            issueId = issueId,
            isReaderClause = configurationRepository.isReaderClauseApp()
        )
    }

    /**
     * Checks out with false, then force-deletes, in that order inside one runCatching, so a
     * failing checkout skips the delete. On success isLoading is left true here, because
     * refreshLibraryItems sets and clears it itself. On failure isLoading is reset, a snackbar
     * shown and the error logged.
     */
    fun uncheckoutIssue(issueItem: IssueItem) {
        isLoading = true
        viewModelScope.launch {
            val result = runCatching {
                calnovoSdkInteractor.checkout(issueItem.publicationId, issueItem.issueId, false)
                calnovoSdkInteractor.deleteIssue(issueId = issueItem.issueId, force = true)
            }
            if (result.isSuccess) {
                refreshLibraryItems()
            }
            val exception = result.exceptionOrNull()
            if (exception != null) {
                isLoading = false
                showSnackbar(StringIds.unexpected_error)
                Timber.w("Unexpected error making unCheckout", exception)
            }
        }
    }

    /**
     * Runs only while the tutorial is enabled. It waits 200 ms, then shows the IssueCardActions
     * step if that step is still pending and not already on screen, and tracks it when shown.
     */
    fun showTutorial() {
        if (!isTutorialEnabled()) return

        viewModelScope.launch {
            delay(200L)

            if (revealState?.pendingKeys()?.contains(LibraryTutorialKeys.IssueCardActions) == true &&
                revealState?.currentKey() != LibraryTutorialKeys.IssueCardActions
            ) {
                revealState?.showKey(LibraryTutorialKeys.IssueCardActions)
                tutorialAnalytics.trackLibraryIssueCardActions()
            }
        }
    }

    /**
     * Marks the step now on screen as shown, and does nothing when revealState or its current key
     * is null. closedByUser stores that the issue-action tutorial was seen, so isTutorialEnabled
     * returns false afterwards. triggerAction waits 200 ms, then opens the options of the selected
     * tab's first item, which must be an IssueHolder.
     */
    fun hideTutorial(
        closedByUser: Boolean = true,
        triggerAction: Boolean = false
    ) {
        viewModelScope.launch {
            val state = revealState ?: return@launch
            val currentKey = state.currentKey() ?: return@launch
            revealState?.markShown(currentKey)

            if (closedByUser) {
                tutorialRepository.setHasShownIssueAction(true)
            }

            if (triggerAction) {
                delay(200L)
                selectedTab?.current?.items
                    ?.first()
                    ?.let {
                        onMoreOptionsClick(it as IssueHolder)
                    }
            }
        }
    }

    /**
     * Only the card at position 0 can host the tutorial, and only while it is enabled.
     */
    fun canSetTutorialIssueActions(position: Int): Boolean {
        if (isTutorialEnabled()) {
            return position == 0
        }
        return false
    }

    /**
     * Enabled only when the feature flag is on, the step has not been shown, and the selected
     * tab's first item is an IssueHolder whose issue is not an expired checkout. Any missing piece
     * returns false.
     */
    fun isTutorialEnabled(): Boolean {
        if (configurationRepository.isTutorialFeatureEnabled().not()) return false

        if (tutorialRepository.hasShownIssueAction()) return false

        val issue = selectedTab?.current
            ?.items
            ?.firstOrNull()
            ?.let {
                // This return leaves isTutorialEnabled itself when the first item is not an issue.
                if (it !is IssueHolder) return false
                it.issueItem
            } ?: return false

        return !issue.isAnExpiredCheckout
    }

    fun onCancelDownloadClick(issue: IssueHolder) {
        cancelIssue(issue.issueId)
    }

    /**
     * null means search is closed and an empty string means open with no text. Opening tracks the
     * action, and closing discards the query.
     */
    fun toggleSearchMode() {
        currentQuery = if (currentQuery == null) {
            analytics.trackSearchAction()
            ""
        } else {
            null
        }
    }

    /**
     * Does nothing while sorting by title. With no arguments it flips the current mode, and
     * leaving edit mode always clears the selection. Analytics are sent only when track is true
     * and a tab is selected.
     */
    fun toggleEditMode(enabled: Boolean = editMode.not(), longPress: Boolean = false, track: Boolean = false) {
        if (editAllowed.not()) return
        editMode = enabled
        if (editMode.not()) {
            selectedItems = emptySet()
        }
        if (track) {
            selectedTab?.let {
                analytics.trackActionStartEditActionMode(it.id, longPress = longPress)
            }
        }
    }

    /**
     * Adds or removes the item's selection key, and the first selection outside edit mode turns
     * edit mode on with tracking. Items that toLibrarySelectedItem cannot map are ignored.
     */
    internal fun toggleItem(viewItem: LibraryItem2, longPress: Boolean = false) {
        if (editAllowed.not()) return

        val selectedItem = LibrarySelectionItem.toLibrarySelectedItem(viewItem) ?: return
        selectedItems = if (isSelected(viewItem)) {
            // remove from list because it exists
            selectedItems - selectedItem
        } else {
            if (editMode.not()) {
                // editMode.not() is true here, so this always enables edit mode.
                toggleEditMode(editMode.not(), longPress, track = true)
            }
            // add to list because it does not exist
            selectedItems + selectedItem
        }
    }

    /**
     * Matches with isEqualTo against the stored keys rather than by set membership.
     */
    fun isSelected(viewItem: LibraryItem2): Boolean {
        return selectedItems.any { it.isEqualTo(viewItem) }
    }

    /**
     * Compares counts only: when the selection has as many entries as the tab has items,
     * everything is cleared; otherwise every mappable item is selected. Example: 4 items with 2
     * selected select all 4, and a second call selects none. Every call is tracked.
     */
    fun toggleSelectAll() {
        if (editAllowed.not()) return
        val selectedTab = selectedTab ?: return
        val items = selectedTab.current.items
        selectedItems = if (items.size == selectedItems.size) {
            // unselect all
            emptySet()
        } else {
            // select all
            items.mapNotNull { LibrarySelectionItem.toLibrarySelectedItem(it) }.toSet()
        }
        analytics.trackActionSelectAll(selectedTab.id)
    }

    fun onTabSelected(index: Int) {
        val tabs = tabsState.tabs
        // A negative index selects the first tab. An index at or past the end gives null through
        // getOrNull, and then nothing is tracked.
        selectedTab = tabs.getOrNull(index.coerceIn(0, tabs.count()))
        selectedTab?.let { tab ->
            analytics.trackActionOnPageChanged(tab.id)
        }
    }

    fun unarchiveSelectedItems() {
        toggleArchiveSelectedItems(archive = false)
    }

    fun archiveSelectedItems() {
        toggleArchiveSelectedItems(archive = true)
    }

    /**
     * Matches selections to the tab's items by issueId through a map built once, keeps only issue
     * holders, and hands them over for archiving. The bulk event is tracked right away, before the
     * archive work completes.
     */
    private fun toggleArchiveSelectedItems(archive: Boolean) {
        val currentTab = selectedTab ?: return
        val items = currentTab.current.items
        // associateBy keeps the last item for a repeated issueId.
        val itemMap = items.associateBy { it.issueId }
        val filteredItems = mutableListOf<IssueItem>()
        for (selectedItem in selectedItems) {
            itemMap[selectedItem.issueId]?.let { item ->
                (item as? IssueHolder)?.issueItem?.let { issueItem ->
                    filteredItems.add(issueItem)
                }
            }
        }
        toggleArchiveIssueItems(filteredItems, archive)
        if (archive) {
            analytics.trackBulkArchive(currentTab.id)
        } else {
            analytics.trackBulkUnarchive(currentTab.id)
        }
    }

    fun deleteSelectedItems() {
        deleteItems(selectedItems)
    }

    /**
     * Only NotDownloaded issues among the selection are downloaded, and only the last gets
     * shouldTrigger true. The downloads start before toggleEditMode clears the selection, so that
     * last issue captures the full selection for a ForbiddenDownload dialog. The snackbar counts
     * the issues requested; 3 selected with 1 already downloaded shows 2.
     */
    fun downloadSelectedItems() {
        val currentTab = selectedTab ?: return
        val filteredItems = mutableListOf<IssueItem>()
        for (selectedItem in selectedItems) {
            currentTab.current.items
                .find { selectedItem.isEqualTo(it) }
                ?.let { item ->
                    (item as? IssueHolder)?.issueItem?.let { issueItem ->
                        filteredItems.add(issueItem)
                    }
                }
        }
        val itemsToDownload = filteredItems.filter { it.downloadStatus == DownloadStatus2.NotDownloaded }
        itemsToDownload.forEachIndexed { index, issue ->
            downloadIssue(issue, index == itemsToDownload.lastIndex)
        }
        // Flips edit mode; after a bulk selection this turns it off and clears selectedItems.
        toggleEditMode(editMode.not())
        analytics.trackBulkDownload(currentTab.id)
        val message = application.getString(StringRes.bulk_items_downloading, itemsToDownload.size)
        showSnackbar(message)
    }

    fun toggleArchiveIssue(issue: IssueItem, isArchive: Boolean) {
        toggleArchiveIssueItems(listOf(issue), isArchive)
    }

    /**
     * Runs the archive change on IO. On success it marks the navigation result OK, updates the
     * repository, leaves edit mode and shows a message. On failure it resets isLoading and shows
     * the generic error.
     */
    internal fun toggleArchiveIssueItems(issueItems: List<IssueItem>, isArchive: Boolean) {
        isLoading = true
        viewModelScope.launch {
            val result = runCatching {
                withContext(dispatchers.io) { toggleArchiveState(issueItems, isArchive) }
            }
            if (result.isSuccess) {
                libraryNavigator.setResultOk()
                isLoading = false
                libraryItemsRepository.updateArchiveState(issueItems, isArchive)
                toggleEditMode(false)
                // One item names the publication and issue, and two or more use the count. An
                // empty list falls into else, where the size check shows nothing.
                when (issueItems.size) {
                    1 -> {
                        val message = if (isArchive) {
                            StringRes.my_library_issue_archive_success
                        } else {
                            StringRes.my_library_issue_unarchive_success
                        }
                        val issueItem = issueItems.first()
                        showSnackbar(
                            message = application.getString(message, issueItem.publicationName, issueItem.name)
                        )
                    }

                    else -> {
                        if (issueItems.size > 1) {
                            val message = if (isArchive) {
                                StringRes.my_library_bulk_items_archived
                            } else {
                                StringRes.my_library_bulk_items_unarchived
                            }
                            showSnackbar(
                                message = application.getString(message, issueItems.size)
                            )
                        }
                    }
                }
            }
            if (result.exceptionOrNull() != null) {
                isLoading = false
                showSnackbar(StringIds.unexpected_error)
            }
        }
    }

    /**
     * Marks the issue Requested at once, then asks the SDK. Success moves it to InProgress, and
     * the listener takes over from there. An expired checkout gives MetadataError plus ClearAll.
     * Mobile data refused gives MobileDataError plus ForbiddenDownload with the captured
     * selection. A cancellation leaves the state untouched, and any other error gives
     * MetadataError.
     */
    fun downloadIssue(issueItem: IssueItem, shouldTrigger: Boolean = true) {
        if (issueItem.isAnExpiredCheckout) {
            showCheckoutExpiredMessage(
                publicationId = issueItem.publicationId,
                issueId = issueItem.issueId
            )
        } else {
            libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus2.Requested)
            // Captured before launching, so later changes to the selection do not reach the
            // dialog. An empty selection falls back to this issue alone, and null when
            // shouldTrigger is false means no dialog is queued.
            val originalSelection = if (shouldTrigger) {
                selectedItems.toSet().ifEmpty {
                    setOf(LibrarySelectionItem(issueItem.issueId))
                }
            } else {
                null
            }
            viewModelScope.launch {
                val result = runCatching {
                    calnovoSdkInteractor.downloadIssue(issueItem.issueId, issueItem.isCheckout)
                }
                if (result.isSuccess) {
                    libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus2.InProgress)
                }
                result.exceptionOrNull()?.let {
                    if (it is CalnovoErrorType.CheckoutExpiredException) {
                        libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus2.MetadataError)
                        dialogs += LibraryAction.ClearAll
                    } else if (it is CalnovoErrorType.MobileDataDownloadNotAllowed) {
                        libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus2.MobileDataError)
                        originalSelection?.let { selection ->
                            dialogs += LibraryAction.ForbiddenDownload(selection)
                        }
                    } else if (it !is CalnovoErrorType.CancellationException) {
                        // A download cancelled while its metadata loaded ends in the SDK's cancellation; the
                        // cancel has left the issue not downloaded.
                        libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus2.MetadataError)
                    }
                }
            }
        }
    }

    /**
     * Releases the listener registered in init.
     */
    override fun onCleared() {
        super.onCleared()
        calnovoSdkInteractor.unregisterDownloaderListener(downloadListener)
    }

    @Suppress("TooManyFunctions")
    inner class DownloadListener : DownloaderListener {
        override fun onStoryCompleted(
            publicationId: Int,
            issueId: Int,
            pdfIndex: Int,
            storyId: Int
        ) {
            // Not needed. I need the issue completed
        }

        override fun onPdfPageCompleted(publicationId: Int, issueId: Int, pdfIndex: Int) {
            // Not needed. I need the issue completed
        }

        override fun onAllStoriesCompleted(publicationId: Int, issueId: Int) {
            // Not needed. I need the issue completed
        }

        override fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) {
            // Not needed. I need the issue completed
        }

        override fun onIssueStarted(publicationId: Int, issueId: Int) {
            // Starting means it's not requested anymore
            libraryItemsRepository.updateDownloadProgress(issueId, 0.01f)
            analytics.trackActionDownloadStarted(publicationId, issueId)
        }

        override fun onIssueStopped(publicationId: Int, issueId: Int) {
            // Issue stopped, clear the progress.
            libraryItemsRepository.updateDownloadProgress(issueId, 0f)
            analytics.trackActionDownloadStopped(publicationId, issueId)
        }

        override fun onIssueCompleted(publicationId: Int, issueId: Int) {
            // Unlike the other callbacks, completion is written from a coroutine in viewModelScope
            // rather than on the calling thread.
            viewModelScope.launch {
                libraryItemsRepository.updateDownloadState(issueId, DownloadStatus2.Downloaded)
                analytics.trackActionDownloadFinished(publicationId, issueId)
            }
        }

        override fun onProgressChanged(
            publicationId: Int,
            issueId: Int,
            progressPercent: Float,
            file: String
        ) {
            // Progress updates come often, on the downloader's own thread, and are written there in the
            // order they come, so a late one can't overtake the last one or the issue's completion.
            libraryItemsRepository.updateDownloadProgress(issueId, progressPercent)
        }

        override fun onPause(publicationId: Int, issueId: Int) {
            // Pause, clear the progress.
            libraryItemsRepository.updateDownloadProgress(issueId, 0f)
        }

        override fun onError(publicationId: Int, issueId: Int, e: Exception) {
            // Any SDK error leaves the issue Unknown and is tracked as a stop.
            libraryItemsRepository.updateDownloadState(issueId, DownloadStatus2.Unknown)
            analytics.trackActionDownloadStopped(publicationId, issueId)
        }

        override fun onFinished() {
            // Not needed. I need the issue completed
        }
    }

    companion object {
        /**
         * Milliseconds that openIssue waits before restoring the earlier download status after a
         * failed open.
         */
        private const val DELAY_HIDE_ISSUE_DOWNLOADING_STATUS_INDICATOR = 3000L
    }
}
