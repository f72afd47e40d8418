/*
 * Hosts the PDF reading screen: it builds a layout whose Compose area draws the reader and whose
 * drawer holds the table of contents, then wires download events, view model events and back
 * navigation to the view model. User actions and download events flow into the view model, and its
 * state flows back out. Drawer state and theme reach the TOC layout through snapshotFlow, and
 * one-off events open dialogs or finish the activity. attachIssue in onCreate is paired with
 * detachIssue in onDestroy, so every activity instance attaches and detaches once. Two companion
 * builders produce the launching intents.
 */
package com.calnovo.sdk.reader.presentation

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.snapshotFlow
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.sdk.R
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment
import com.calnovo.sdk.databinding.TocLayoutComposeBinding
import com.calnovo.sdk.reader.presentation.components.PdfReaderContent
import com.calnovo.sdk.reader.presentation.custom.OnClickStoryItemListener
import com.calnovo.sdk.story.presentation.StoriesAvailableOnPageDialogFragment
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.SwitchToTextModeDialogFragment
import com.calnovo.sdk.texttools.presentation.TextToolsListener
import com.calnovo.sdk.toc.presentation.TocLayout
import com.calnovo.sdk.toc.presentation.model.TocStoryView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PdfReaderActivity : Hilt_PdfReaderActivity(), TextToolsListener.PdfModeActions {

    private val viewModel: PdfReaderViewModel by viewModels()
    /**
     * Resolved from the view model on first access, so the activity exposes the same manager
     * instance the view model holds.
     */
    override val readerTimerManager: ReaderTimerManager by lazy {
        viewModel.readerTimerManager
    }

    override fun getSource(): String {
        return getString(R.string.zsdk_an_value_source_reader)
    }

    override fun lockOrientationOnPhone() {
        // Intentionally empty: orientation is not locked in this reader
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Orientation is read once, at creation: a rotation reaches the view model only if the
        // activity is recreated and onCreate runs again.
        viewModel.attachIssue(
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        )

        val bindingLayout = TocLayoutComposeBinding.inflate(layoutInflater)
        setContentView(bindingLayout.root)

        // The Compose back action goes through the dispatcher rather than calling finish directly,
        // so it runs the same callback registered below.
        bindingLayout.tocComposeContent.setContent {
            ReaderTheme(viewModel.currentTheme) {
                PdfReaderContent(
                    viewModel = viewModel,
                    onBack = { onBackPressedDispatcher.onBackPressed() },
                )
            }
        }

        bindingLayout.tocLayout.apply {
            setupTocLayout(this)
        }

        // Both setup calls come after the layout and TOC exist, since event handlers may show
        // dialogs or drive the drawer.
        setupViewModelEvents()
        setupDownloaderEvents()

        // The callback is created enabled, so it always replaces the default back handling: the
        // view model is told first, then the activity finishes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
                finish()
            }
        })
    }

    override fun onDestroy() {
        // Detach runs before super.onDestroy, while the view model is still reachable through this
        // activity.
        viewModel.detachIssue()
        super.onDestroy()
    }

    override fun onTextToolFeatureNotAvailable() {
        showTextToolFeatureNotAvailable()
    }

    private fun showTextToolFeatureNotAvailable() {
        val dialogFragment = SwitchToTextModeDialogFragment.newInstance()

        dialogFragment.setSwitchToTextModeActionsListener(
            object : SwitchToTextModeDialogFragment.SwitchToTextModeActionsListener {
                override fun onSwitchToTextModeClicked() {
                    viewModel.onSwitchToTextMode()
                }
            }
        )
        dialogFragment.setCurrentTheme(viewModel.currentTheme)
        dialogFragment.show(supportFragmentManager, SwitchToTextModeDialogFragment.TAG)
    }

    private fun setupDownloaderEvents() {
        // Each subscription gets its own coroutine; repeatOnLifecycle starts the block each time
        // the activity reaches RESUMED and cancels it when the activity drops below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventManager.subscribe(Event.DownloadPdfPageCompletedEvent::class.java) { event ->
                    viewModel.onPageDownloaded(
                        event.issueId,
                        event.publicationId,
                        event.pageNumber
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventManager.subscribe(Event.DownloadProgressEvent::class.java) { event ->
                    viewModel.onProgressEvent(
                        event.issueId,
                        event.publicationId,
                        event.issuePercent
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventManager.subscribe(Event.DownloadIssueCompletedEvent::class.java) { event ->
                    viewModel.onDownloadFinished(
                        event.issueId,
                        event.publicationId
                    )
                }
            }
        }
    }

    private fun setupTocLayout(tocLayout: TocLayout) {
        tocLayout.apply {
            // Entries whose firstPage is null do nothing and leave the drawer open; otherwise
            // firstPage is converted with toInt, the view model jumps to that page, and the TOC is
            // closed.
            setup(issueInformation, viewModel.currentTheme, object : TocLayout.OnClickTocItemListener {
                override fun onClicked(tocStoryView: TocStoryView) {
                    tocStoryView.firstPage?.let {
                        viewModel.setCurrentPageFromRealPage(it.toInt())
                        viewModel.closeToc()
                    }
                }
            },)
            // Mirrors drawer opens and closes made by the user back into the view model, so
            // drawerTocState stays in step with the real drawer.
            addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerClosed(drawerView: View) {
                    viewModel.closeToc()
                }

                override fun onDrawerOpened(drawerView: View) {
                    viewModel.openToc()
                }
            },)
        }

        // snapshotFlow emits the current drawer value first and then each change, so the drawer
        // matches the view model state as soon as this is launched; together with the listener
        // above this keeps both sides in sync.
        snapshotFlow { viewModel.drawerTocState.currentValue }
            .onEach { state ->
                when (state) {
                    DrawerValue.Open -> tocLayout.open()
                    DrawerValue.Closed -> tocLayout.close()
                }
            }
            .launchIn(readerScope)

        // drop(1) skips the initial theme, which setup already received; only later changes are
        // applied, e.g. switching from LIGHT to DARK calls onDarkThemeSelected.
        snapshotFlow { viewModel.currentTheme }
            .drop(1)
            .onEach { currentTheme ->
                when (currentTheme) {
                    ReaderTheme.LIGHT -> tocLayout.onLightThemeSelected()
                    ReaderTheme.SEPIA -> tocLayout.onSepiaThemeSelected()
                    ReaderTheme.GREY -> tocLayout.onGreyThemeSelected()
                    ReaderTheme.DARK -> tocLayout.onDarkThemeSelected()
                }
            }
            .launchIn(readerScope)
    }

    private fun setupViewModelEvents() {
        // Collected in lifecycleScope, so events are handled for the whole activity lifetime, not
        // only while resumed as the download events are.
        viewModel.events
            .onEach { event ->
                when (event) {
                    is PdfReaderViewModel.Event.ShowStoriesDialogEvent -> {
                        showStoriesDialog(
                            event = event,
                        )
                    }
                    is PdfReaderViewModel.Event.ShowBookmarkDialogEvent -> {
                        showBookmarksDialog(
                            event = event,
                        )
                    }
                    is PdfReaderViewModel.Event.ShowBookmarkAnimationEvent -> {
                        // Nothing to do for this event here
                    }
                    // Uses the theme current at the moment the event is handled, not the one
                    // current when it was emitted.
                    PdfReaderViewModel.Event.ShowTextToolsDialog -> {
                        showTextToolsDialog(viewModel.currentTheme)
                    }
                    PdfReaderViewModel.Event.FinishActivity -> {
                        finish()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * The dialog gets the pages and the layout direction from the event; picking a page toggles
     * its bookmark and closes the dialog.
     */
    private fun showBookmarksDialog(event: PdfReaderViewModel.Event.ShowBookmarkDialogEvent) {
        val dialogFragment = BookmarkPdfPageDialogFragment.newInstance(
            event.pages,
            event.reverseLayout
        )
        dialogFragment.setOnClickPdfToBookmarkItemListener { page ->
            viewModel.toggleBookmark(page)
            dialogFragment.dismiss()
        }
        dialogFragment.setCurrentTheme(viewModel.currentTheme)
        dialogFragment.show(supportFragmentManager, BookmarkPdfPageDialogFragment.TAG)
    }

    private fun showStoriesDialog(event: PdfReaderViewModel.Event.ShowStoriesDialogEvent) {
        // The title arrives as a string resource id and is resolved here before being handed to
        // the dialog.
        val dialogFragment = StoriesAvailableOnPageDialogFragment.newInstance(
            event.stories,
            R.layout.zsdk_stories_available_on_page_dialog,
            getString(event.titleRes)
        )
        dialogFragment.initializeOnClickStoryItemListener(object : OnClickStoryItemListener {
            // Only the clicked position is used, passed with true to the text-mode navigation; the
            // clicked view is ignored.
            override fun onClickStoryItem(position: Int, itemView: View) {
                viewModel.navigateToTextMode(position, true)
            }
        })
        dialogFragment.setCurrentTheme(viewModel.currentTheme)
        dialogFragment.show(supportFragmentManager, StoriesAvailableOnPageDialogFragment.TAG)
    }

    companion object {
        /**
         * Only this key has a constant; the other extra keys are literals and must match wherever
         * the intent is read.
         */
        private const val EXTRA_CURRENT_RELATIVE_PAGE = "CURRENT_RELATIVE_PAGE"

        /**
         * Builds the full launch intent: SWITCH_MODE is always set to true here, and
         * FLAG_ACTIVITY_NEW_TASK allows starting the activity from a context that is not an
         * activity.
         */
        fun getCallingIntent(
            context: Context,
            issueInformation: IssueInformation,
            currentRelativePage: Int,
            showError: Boolean,
            countdownSent: Boolean,
        ): Intent {
            val callingIntent = Intent(context, PdfReaderActivity::class.java)
            callingIntent.putExtra("ISSUE_INFORMATION", issueInformation)
            callingIntent.putExtra(EXTRA_CURRENT_RELATIVE_PAGE, currentRelativePage)
            callingIntent.putExtra("SHOW_ERROR", showError)
            callingIntent.putExtra("SWITCH_MODE", true)
            callingIntent.putExtra("COUNTDOWN_SENT", countdownSent)
            callingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return callingIntent
        }

        /**
         * Minimal variant carrying only the issue, so readers of the page, error, mode and
         * countdown extras fall back to their defaults.
         */
        fun getCallingIntent(
            context: Context,
            issueInformation: IssueInformation
        ): Intent {
            val callingIntent = Intent(context, PdfReaderActivity::class.java)
            callingIntent.putExtra("ISSUE_INFORMATION", issueInformation)
            callingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return callingIntent
        }
    }
}
