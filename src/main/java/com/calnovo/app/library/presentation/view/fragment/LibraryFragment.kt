/*
 * Hosts the library screen as a Compose view, wrapped in an interactive tutorial overlay whose
 * close and target clicks go to the magazines view model. Both view models are scoped to the
 * fragment and handed to LibraryScreen, and the magazines one also receives the reveal state
 * during composition. The library is reloaded on two paths: a successful activity result with one
 * of a set of request codes, and bookmark events from the injected event manager. The bottom-bar
 * flag comes from the fragment arguments, so instances need the bundle that newInstance builds.
 */
package com.calnovo.app.library.presentation.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.styles.createComposeView
import com.calnovo.app.base.presentation.tutorial.InteractiveTutorial
import com.calnovo.app.base.presentation.tutorial.LocalTutorialScope
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.library.presentation.components.LibraryScreen
import com.calnovo.app.library.presentation.components.LibraryTutorials
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import reveal.rememberRevealState
import reveal.rememberTutorialScope

@AndroidEntryPoint
class LibraryFragment : LibraryInjectableFragment() {

    @Inject
    internal lateinit var eventManager: EventManager

    private val magazinesViewModel: LibraryMagazinesViewModel by viewModels()
    private val rootViewModel: LibraryRootViewModel by viewModels()
    /**
     * Read from the arguments on each access; requireArguments throws if the fragment has no
     * bundle, and a missing key yields false.
     */
    private val isInBottomBarFirstPosition: Boolean
        get() = requireArguments().getBoolean(ARG_IS_FIRST)

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): ComposeView =
        createComposeView {
            val tutorialScope = rememberTutorialScope()
            val revealState = rememberRevealState()
            val isTablet = rememberWindowSizeClass(requireActivity())

            InteractiveTutorial(
                revealState = revealState,
                revealCanvasState = tutorialScope,
                windowSize = isTablet,
                onClose = { showTutorial -> magazinesViewModel.hideTutorial(showTutorial) },
                onTargetClick = { magazinesViewModel.hideTutorial(triggerAction = true) },
                overlayContent = { key ->
                    LibraryTutorials(
                        isTablet,
                        key,
                        { magazinesViewModel.hideTutorial() }
                    )
                },
            ) {
                // Assigned each time this content composes, so the view model holds the reveal
                // state remembered for the current composition.
                magazinesViewModel.revealState = revealState
                // Provides the tutorial content lambda's receiver through LocalTutorialScope to
                // everything composed inside LibraryScreen.
                CompositionLocalProvider(LocalTutorialScope provides this) {
                    LibraryScreen(
                        rootViewModel = rootViewModel,
                        magazinesViewModel = magazinesViewModel,
                        windowSize = rememberWindowSizeClass(requireActivity()),
                        isInBottomBarFirstPosition = isInBottomBarFirstPosition,
                    )
                }
            }
        }

    /**
     * Goes through the same magazines view model that LibraryScreen observes, so the screen sees
     * the cancellation.
     */
    fun deleteIssue(issueId: Int) {
        magazinesViewModel.cancelIssue(issueId)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return here, so none of the request codes below cause a
        // refresh unless the result was OK.
        if (resultCode != Activity.RESULT_OK) return
        // Request codes whose successful result requires the library to be reloaded
        when (requestCode) {
            1004,
            1005,
            1006,
            1008,
            1011,
            1024 -> {
                magazinesViewModel.refreshLibraryItems(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lives in the fragment's lifecycle scope and ends when the fragment is
        // destroyed. Starting it in onCreate rather than onCreateView gives one subscription per
        // fragment instance, even when the view is recreated.
        with(lifecycleScope) {
            launch {
                eventManager.subscribe(Event.BookmarkEvent::class.java) {
                    // Each bookmark event waits two seconds before refreshing, so a burst of
                    // events produces one refresh per event.
                    delay(2000)
                    magazinesViewModel.refreshLibraryItems(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the tutorial is requested again whenever
        // the fragment returns to the foreground.
        magazinesViewModel.showTutorial()
    }

    fun openReader(
        publicationId: Int,
        issueId: Int,
        articleId: Int?,
        page: Int?
    ) {
        magazinesViewModel.openReader(publicationId, issueId, articleId, page)
    }

    companion object {
        const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"

        const val EXTRA_LIBRARY_TAB_ID = "LIBRARY_TAB_ID"
        const val EXTRA_PUBLICATION_TITLE = "PUBLICATION_TITLE"
        /**
         * Built from the class's simple name at runtime, which is why this is a plain val rather
         * than a const.
         */
        private val ARG_IS_FIRST = "${LibraryFragment::class.simpleName}_isInBottomBarFirstPosition"

        fun newInstance(
            isInBottomBarFirstPosition: Boolean,
        ) = LibraryFragment().apply {
            // Only the bottom-bar flag goes into the arguments.
            arguments = bundleOf(ARG_IS_FIRST to isInBottomBarFirstPosition)
        }
    }
}
