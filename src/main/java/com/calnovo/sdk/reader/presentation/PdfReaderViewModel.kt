/*
 * Backs a PDF reader screen: it holds Compose state for the pager, toolbar, bars, thumbnails,
 * table-of-contents drawer, bookmark flag and download progress, and sends one-shot UI events
 * through a shared flow. attachIssue builds an AttachIssueContext, loads page items on the io
 * dispatcher and starts the download loop and thumbnail loading. It then waits on the context's
 * locked mutex before creating PdfReaderState and starting the page, reading-time and bars
 * collectors, all under one job. Download callbacks drop events for other issues and feed the page
 * channel or progress. Most other methods return quietly until attachIssue has set readerState and
 * storyFinder.
 */
package com.calnovo.sdk.reader.presentation

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pdf.PdfItem
import app.pdf.PdfReaderState
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.base.presentation.events.TextMode
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository
import com.calnovo.sdk.reader.domain.PdfReaderInteractor
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.reader.domain.model.ThumbnailItem
import com.calnovo.sdk.story.presentation.StoriesAvailableOnPageViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderColors
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

class PdfReaderViewModel @Inject internal constructor(
    private val application: Application,
    internal val savedStateHandle: SavedStateHandle,
    internal val interactor: PdfReaderInteractor,
    private val userRepository: UserRepository,
    private val pdfPasswordRepository: PdfPasswordRepository,
    private val sdkNavigator: SdkNavigator,
    internal val analytics: ReaderAnalytics,
    internal val eventManager: EventManager,
    private val calnovoProPreferences: CalnovoProPreferences,
    internal val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Restored from saved state; when it is null nearly every method returns early. The reference
     * never changes, but onDownloadFinished changes its flags and writes it back under the same
     * key.
     */
    val issueInformation: IssueInformation? =
        savedStateHandle["ISSUE_INFORMATION"]

    /**
     * Parent of every coroutine started by attachIssue, so cancelling it stops the loaders and
     * collectors together.
     */
    var attachIssueJob: Job? = null
    /**
     * Created by attachIssue; until then text-mode navigation and hyperlink tracking do nothing.
     */
    var storyFinder: PdfReaderInteractor.StoryFinder? = null

    val currentTheme: ReaderTheme by getReaderColors(userRepository)

    /**
     * Stays null until attachIssue's coroutine gets past the initial-page mutex, and detachIssue
     * sets it back to null.
     */
    var readerState: PdfReaderState? by mutableStateOf(null)
        private set
    var toolbarTitle by mutableStateOf("")
    var showBars by mutableStateOf(true)
    var showThumbnails by mutableStateOf(calnovoProPreferences.showThumbnailsBar)
        private set
    var thumbnailsExpanded by mutableStateOf(true)
    var thumbnails: List<ThumbnailItem>? by mutableStateOf(null)
        internal set
    val drawerTocState by mutableStateOf(
        DrawerState(DrawerValue.Closed)
    )
    var currentPageBookmarked by mutableStateOf(false)
    /**
     * Holds a fraction from 0 to 1: onProgressEvent divides the reported percentage by 100, and a
     * finished download resets it to 0.
     */
    var downloadProgress by mutableStateOf(0f)

    /**
     * With no replay, events emitted while nothing is collecting are dropped. The unbounded extra
     * buffer lets tryEmit succeed without suspending even when collectors lag.
     */
    val _events = MutableSharedFlow<Event>(extraBufferCapacity = Int.MAX_VALUE)
    val events: Flow<Event> = _events

    /**
     * Buffers page numbers from onPageDownloaded; because capacity is unlimited, trySend does not
     * drop a page while the channel is open.
     */
    val pagesDownloadedChannel: Channel<Int> = Channel(Channel.UNLIMITED)

    /**
     * Its countdown flag is passed along when switching to the HTML reader.
     */
    val readerTimerManager = ReaderTimerManager()

    val isBookmarkEnabled = calnovoProPreferences.isBookmarkEnabled

    /**
     * Only a Boolean true under SWITCH_MODE counts as a resume; a missing key or any other value
     * records a reader-opening event.
     */
    init {
        val switchMode = savedStateHandle.get<Any>("SWITCH_MODE")
        val resume = switchMode == true
        if (!resume && issueInformation != null) {
            analytics.trackActionReaderOpening(issueInformation)
        }
    }

    /**
     * Does nothing without an issue or once it reports full download; otherwise it asks the
     * download manager to prioritise this PDF page, e.g. the page the reader opens on.
     */
    fun changeDownloadPriority(page: Int) {
        val issue = issueInformation ?: return
        if (issue.isFullDownloaded()) return
        eventManager.invokeEvent(
            com.calnovo.sdk.base.presentation.events.Event.DownloadChangePriorityEvent(
                issue.publicationId, issue.issueId, TextMode.PDF,
                page
            )
        )
    }

    /**
     * Per-attach state shared by the loaders of one attachIssue call; each attach makes a new one,
     * so the password cache does not outlive it.
     */
    class AttachIssueContext(
        val issueInformation: IssueInformation,
        private val pdfPasswordRepository: PdfPasswordRepository
    ) {
        /**
         * Starts locked, so attachIssue's lock() suspends until a coroutine holding this context
         * unlocks it, and no PdfReaderState exists before then.
         */
        val initialPageMutex = Mutex(locked = true)
        private val pdfPasswords: CompletableDeferred<List<String>> = CompletableDeferred()

        // Loads the passwords only once; an empty password is used when loading fails.
        suspend fun getPdfPasswords(): List<String> {
            // Two concurrent callers may both pass this check, but complete() keeps only the first
            // value, so every caller awaits the same list.
            if (!pdfPasswords.isCompleted)
                pdfPasswords.complete(
                    runCatching {
                        pdfPasswordRepository.getPdfPassword(issueInformation.issueId)
                    }.getOrElse {
                        listOf("")
                    }
                )
            return pdfPasswords.await()
        }
    }

    /**
     * isLandscape decides whether the reader shows two-page spreads.
     */
    fun attachIssue(
        isLandscape: Boolean
    ) {
        val issueInformation = issueInformation ?: return
        val context = AttachIssueContext(
            issueInformation = issueInformation,
            pdfPasswordRepository = pdfPasswordRepository
        )
        storyFinder = interactor.StoryFinder(issueInformation)
        toolbarTitle = issueInformation.publicationName

        if (issueInformation.lastItemRead == null) {
            analytics.trackEventPdfIssueStart(issueInformation.publicationId, issueInformation.issueId)
        }

        // Attempt to restore the saved reader position.
        var initialPageTmp =
            savedStateHandle.get<Int>(EXTRA_SAVED_PAGE) ?: INVALID_CURRENT_PAGE
        // The saved page wins without a bounds check. Without one, lastItemRead is used only when
        // it lies in 0 until numPdfPages. Example: lastItemRead 12 with 10 pages gives null and
        // then page 0, and a null lastItemRead also gives 0.
        val initialPage =
            if (initialPageTmp != INVALID_CURRENT_PAGE) {
                initialPageTmp
            } else {
                // Go to our last-read page or the first page if the article hasn't been read.
                issueInformation.lastItemRead?.let {
                    initialPageTmp = it
                    // Check bounds.
                    if (initialPageTmp >= 0 && initialPageTmp < issueInformation.numPdfPages) initialPageTmp else null
                } ?: 0
            }

        // The initial page is prioritised before any loading starts.
        changeDownloadPriority(initialPage)

        // Cancelling the previous job keeps two attaches from loading into separate page lists at
        // once.
        attachIssueJob?.cancel()
        attachIssueJob =
            viewModelScope.launch {
                // Page items are built off the main thread and turned into a snapshot list. When
                // the download loop, which receives this same list, replaces entries, Compose sees
                // the change.
                val pageItems =
                    withContext(dispatchers.io) {
                        PageInfoLoader(
                            issueInformation = issueInformation,
                            viewModel = this@PdfReaderViewModel,
                            context = context,
                            initialPage = initialPage,
                        )
                    }.toMutableStateList()
                // Runs alongside the other children of attachIssueJob and is cancelled with it.
                launch {
                    attachIssueDownloadLoop(
                        model = this@PdfReaderViewModel,
                        pages = pageItems,
                        initialPage = initialPage,
                        context = context,
                    )
                }
                launch {
                    attachIssueThumbnailsLoad(
                        model = this@PdfReaderViewModel,
                        issueInformation = issueInformation,
                    )
                }
                // Waits for the context's mutex to be released before the reader state is built
                // for the initial page.
                context.initialPageMutex.lock()
                val readerState =
                    PdfReaderState(
                        initialPage = initialPage,
                        pages = pageItems,
                        dualPage = isLandscape,
                        reverseLayout = issueInformation.isRightToLeft()
                    ).also {
                        readerState = it
                    }
                // These collectors take the new readerState, so they can start only after it
                // exists.
                launch { PageFlowCollection(
                        viewModel = this@PdfReaderViewModel,
                        readerState = readerState,
                        issueInformation = issueInformation,
                    )
                }
                launch { ReadingTimeTracker(
                    viewModel = this@PdfReaderViewModel,
                    readerState = readerState,
                ) }
                launch {
                    BarsVisibilityCollector(
                        viewModel = this@PdfReaderViewModel,
                        readerState = readerState
                    )
                }
            }
    }

    /**
     * Closing needs the reader state's own scope because snapTo suspends. It jumps straight to
     * closed without animating, and does nothing when either the state or the scope is missing.
     */
    fun closeToc() {
        val readerState = readerState ?: return
        val scope = readerState.scope ?: return
        scope.launch {
            drawerTocState.snapTo(DrawerValue.Closed)
        }
    }

    /**
     * Only the job and reader state are cleared; storyFinder and the other state stay as they are.
     */
    fun detachIssue() {
        attachIssueJob?.cancel()
        attachIssueJob = null
        readerState = null
    }

    /**
     * Returns BlankPage when the interactor has no file for the page or the file is not on disk
     * yet. Only existing pages fetch a thumbnail and read the cached passwords.
     */
    suspend fun getPageInfo(
        context: AttachIssueContext,
        page: Int,
    ): PdfItem {
        val issueInformation = context.issueInformation

        val finalPage = interactor.getPdfPage(
            issueInformation = issueInformation,
            pageNumber = page,
        )
        if (finalPage == null || !finalPage.exists()) return PdfItem.BlankPage

        val thumb = interactor.getPageThumbnail(
            issueInformation = issueInformation,
            pageNumber = page,
        )
        val pdfPasswords = context.getPdfPasswords()
        return PdfItem.PdfFile(
            file = finalPage,
            passwords = pdfPasswords,
            thumbnail = thumb
        )
    }

    fun navigateToHowToNavigate() {
        analytics.trackNavigateToHowToNavigate()
        sdkNavigator.navigateToHowToNavigate()
    }

    /**
     * Uses the stories on the visible page or spread: more than one opens a dialog, and exactly
     * one opens it directly. With none, the closest page is tried the same way under a different
     * dialog title, and when that is empty too nothing happens.
     */
    fun navigateToTextMode() {
        val storyFinder = storyFinder ?: return
        val readerState = readerState ?: return

        val stories = storyFinder.getStoriesInPage(
            readerState.currentRealPage,
            readerState.dualPage
        ).toList()

        if (stories.isEmpty()) {
            // No stories on the current page: fall back to the closest page.
            val storiesFromClosestPage = storyFinder.getStoriesInClosestPage(readerState.currentRealPage)
            if (storiesFromClosestPage.size > 1) {
                _events.tryEmit(
                    Event.ShowStoriesDialogEvent(
                        storiesFromClosestPage,
                        R.string.zsdk_available_articles
                    )
                )
            } else if (storiesFromClosestPage.isNotEmpty()) {
                navigateToTextMode(storiesFromClosestPage[0].storyId)
            }
        } else {
            if (stories.size > 1) {
                _events.tryEmit(
                    Event.ShowStoriesDialogEvent(
                        stories,
                        R.string.zsdk_articles_at_this_page
                    )
                )
            } else {
                navigateToTextMode(stories[0].storyId)
            }
        }
    }

    /**
     * fromDialog adds a pop-up analytics event, while the toolbar event is always sent.
     * FinishActivity is emitted before the HTML reader is opened with the story finder's issue.
     */
    fun navigateToTextMode(storyId: Int, fromDialog: Boolean = false) {
        val storyFinder = storyFinder ?: return
        val issueInformation = issueInformation ?: return
        val readerState = readerState ?: return
        val realPage = readerState.currentRealPage
        if (fromDialog){
            analytics.trackActionChangePDFtoTextPopUpWithStoryId(
                issueInformation.publicationId,
                issueInformation.issueId,
                storyId,
                realPage,
            )
        }

        analytics.trackActionChangePDFtoTextToolbar(
            issueInformation.publicationId,
            issueInformation.issueId,
            realPage
        )

        _events.tryEmit(Event.FinishActivity)
        sdkNavigator.navigateToHtmlReader(
            storyId,
            storyFinder.issueInformation,
            false,
            readerTimerManager.isCountDownEventSent()
        )
    }

    fun onBackPressed() {
        val issueInformation = issueInformation ?: return
        analytics.trackActionReaderClosing(issueInformation, ReadMode.PDF)
    }

    fun onClick(link: String?) {
        if (link == null || link.contains("#")) {
            showBars = !showBars
            return
        }
        runCatching {
            val url = Uri.parse(link)
            if (url.scheme == "mailto") {
                sdkNavigator.sendEmailToRecipients(link.replace("mailto:", ""))
            } else if (url.isAbsolute) {
                trackUrlClick(link)
                sdkNavigator.navigateToUrl(link)
            } else {
                val absoluteLink = "https://$link"
                trackUrlClick(absoluteLink)
                sdkNavigator.navigateToUrl(absoluteLink)
            }
        }.onFailure {
            Timber.i("Failed to open link $link: $it")
        }
    }

    /**
     * Ignores other issues. It marks both PDF and HTML as complete and saves the object again, so
     * a recreated view model restores the updated flags.
     */
    fun onDownloadFinished(issueId: Int, publicationId: Int) {
        val issueInformation = issueInformation ?: return
        if (issueInformation.publicationId != publicationId || issueInformation.issueId != issueId) return
        downloadProgress = 0f
        issueInformation.isHtmlDownloadCompleted = true
        issueInformation.isPdfDownloadCompleted = true
        savedStateHandle["ISSUE_INFORMATION"] = issueInformation
    }

    fun onPageDownloaded(issueId: Int, publicationId: Int, page: Int) {
        val issueInformation = issueInformation ?: return
        if (issueInformation.publicationId != publicationId || issueInformation.issueId != issueId) return
        pagesDownloadedChannel.trySend(page)
    }

    /**
     * Converts a percentage to the fraction the UI uses, e.g. 50 becomes 0.5.
     */
    fun onProgressEvent(issueId: Int, publicationId: Int, progress: Float) {
        val issueInformation = issueInformation ?: return
        if (issueInformation.publicationId != publicationId || issueInformation.issueId != issueId) return
        downloadProgress = progress / 100
    }

    /**
     * Records the pop-up switch, then follows the same story selection as the toolbar path.
     */
    fun onSwitchToTextMode() {
        val readerState = readerState ?: return
        val issueInformation = issueInformation ?: return
        analytics.trackActionChangePdfToTextPopUp(
            issueInformation.publicationId,
            issueInformation.issueId,
            readerState.currentRealPage
        )
        navigateToTextMode()
    }

    fun onThumbnailClick(page: Int) {
        val issueInformation = issueInformation ?: return
        analytics.trackClickPageThumbnailBar(
            issueInformation.publicationId,
            issueInformation.issueId
        )
        setCurrentPage(page)
    }

    /**
     * The dialog event goes out before the null checks, so the dialog opens even when analytics is
     * skipped.
     */
    fun openTextToolsDialog() {
        _events.tryEmit(Event.ShowTextToolsDialog)
        val issueInformation = issueInformation ?: return
        val readerState = readerState ?: return
        analytics.trackOnTextToolsClicked(
            issueInformation.publicationId,
            issueInformation.issueId,
            ReadMode.PDF,
            currentRealPage = readerState.currentRealPage
        )
    }

    /**
     * The overview click is tracked only when the drawer is currently closed, so opening an
     * already open drawer is not counted.
     */
    fun openToc() {
        val readerState = readerState ?: return
        val scope = readerState.scope ?: return
        scope.launch {
            if (drawerTocState.isClosed)
                issueInformation?.let {
                    analytics.trackClickOverview(
                        it.publicationId, it.issueId, ReadMode.PDF
                    )
                }
            drawerTocState.snapTo(DrawerValue.Open)
        }
    }

    fun setCurrentPage(page: Int) {
        readerState?.setCurrentPage(page)
    }

    /**
     * In dual-page mode real pages map to spread indices by integer division of page + 1 by 2:
     * page 0 gives 0, pages 1 and 2 give 1, and pages 3 and 4 give 2.
     */
    fun setCurrentPageFromRealPage(page: Int) {
        val readerState = readerState ?: return
        if (!readerState.dualPage) {
            readerState.setCurrentPage(page)
        } else {
            readerState.setCurrentPage((page + 1) / 2)
        }
    }

    /**
     * In a spread with more than one bookmarkable page, the user picks through a dialog. In
     * single-page mode the flag flips at once for feedback, and the background result then
     * overwrites it.
     */
    fun toggleBookmark() {
        if (!calnovoProPreferences.isBookmarkEnabled) return
        val issueInformation = issueInformation ?: return
        val readerState = readerState ?: return
        val realCurrentPage = readerState.currentRealPage
        if (readerState.dualPage) {
            val thumbnails = interactor.getPdfThumbnailToBookmark(
                issueInformation,
                realCurrentPage
            )
            if (thumbnails.size > 1) {
                _events.tryEmit(
                    Event.ShowBookmarkDialogEvent(
                        thumbnails,
                        issueInformation.isRightToLeft()
                    )
                )
            } else {
                toggleBookmark(thumbnails.first().page)
            }
        } else {
            currentPageBookmarked = !currentPageBookmarked
            toggleBookmark(realCurrentPage)
        }
    }

    /**
     * In dual mode spread n uses thumbnails n*2-1 and n*2, ordered by the reader state. Spread 1
     * uses thumbnails 1 and 2, and spread 0 uses only thumbnail 0 because index -1 gives null. Two
     * folios use the two-page format, one folio is used alone, and none gives an empty string.
     */
    fun trackPageReadEvent(currentPage: Int, timeElapsed: Long) {
        val issueInformation = issueInformation ?: return
        val thumbnails = thumbnails ?: return
        val readerState = readerState ?: return
        val folioText = if (readerState.dualPage) {
            val pageNumber = currentPage * 2
            val (firstThumbnail, secondThumbnail) = readerState.orderedPair(
                thumbnails.getOrNull(pageNumber - 1),
                thumbnails.getOrNull(pageNumber)
            )
            if (firstThumbnail != null && secondThumbnail != null) {
                application.getString(
                    R.string.zsdk_overview_folios_two_pages,
                    firstThumbnail.folioNumber,
                    secondThumbnail.folioNumber
                )
            } else if (firstThumbnail != null) {
                firstThumbnail.folioNumber
            } else if (secondThumbnail != null) {
                secondThumbnail.folioNumber
            } else ""
        } else {
            thumbnails.getOrNull(currentPage)?.folioNumber ?: ""
        }
        analytics.trackEventPageRead(
            issueInformation,
            folioText,
            timeElapsed,
        )
    }

    /**
     * The first story on the visible page or spread is attributed to the click, with story id 0
     * when there is none. Nothing is tracked before attachIssue.
     */
    fun trackUrlClick(link: String) {
        val issueInformation = issueInformation ?: return
        val readerState = readerState ?: return
        val storyFinder = storyFinder ?: return
        val publicationId = issueInformation.publicationId
        val issueId = issueInformation.issueId
        val page = readerState.currentRealPage
        val activityOption = storyFinder
            .getStoriesInPage(
                readerState.currentRealPage,
                readerState.dualPage
            )
            .firstOrNull()
        val storyId = activityOption?.storyId ?: 0
        val readMode = ReadMode.PDF
        analytics.trackClickReaderHyperlink(
            publicationId,
            issueId,
            page,
            storyId,
            link,
            readMode
        )
    }

    /**
     * Does the toggle on the io dispatcher, and its returned state becomes currentPageBookmarked
     * on the main side.
     */
    fun toggleBookmark(currentPage: Int) {
        if (!calnovoProPreferences.isBookmarkEnabled) return
        val readerState = readerState ?: return
        val issueInformation = issueInformation ?: return
        viewModelScope.launch {
            currentPageBookmarked = withContext(dispatchers.io) {
                toggleBookmarkResult(
                    issueInformation = issueInformation,
                    page = currentPage,
                    readerState = readerState
                )
            }
        }
    }

    /**
     * INVALID_CURRENT_PAGE marks a missing saved page; EXTRA_SAVED_PAGE is the saved-state key it
     * is read from.
     */
    companion object {
        const val INVALID_CURRENT_PAGE = -1
        const val EXTRA_SAVED_PAGE = "CURRENT_RELATIVE_PAGE"
    }

    /**
     * One-shot UI commands delivered through events, not kept as state.
     */
    sealed class Event {

        data class ShowBookmarkDialogEvent(
            val pages: List<PdfToBookmarkViewItem>,
            val reverseLayout: Boolean
        ) : Event()

        data class ShowBookmarkAnimationEvent(val bookmark: PdfBookmark, val file: File) : Event()
        data class ShowStoriesDialogEvent(
            val stories: List<StoriesAvailableOnPageViewItem>,
            val titleRes: Int
        ) : Event()

        object ShowTextToolsDialog : Event()
        object FinishActivity : Event()

    }
}
