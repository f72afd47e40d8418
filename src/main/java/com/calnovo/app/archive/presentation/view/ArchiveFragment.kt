/*
 * Shows the archive as a Compose screen inside a fragment and passes it two flags taken from the
 * fragment's arguments bundle. Build it through newInstance, because the flag getters call
 * requireArguments and throw when no bundle is set.
 */
package com.calnovo.app.archive.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.styles.createComposeView
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArchiveFragment : ArchiveFragmentBase() {

    /**
     * Re-read from the arguments on each access, so the value in the bundle is the only state; a
     * missing key reads as false.
     */
    private val isInBottomBarFirstPosition: Boolean
        get() = requireArguments().getBoolean(ARG_IS_FIRST)

    private val hasUpAction: Boolean
        get() = requireArguments().getBoolean(ARG_HAS_UP_ACTION)

    /**
     * The returned ComposeView hosts ArchiveScreen; the window size class is derived from the
     * hosting activity on each composition.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        ArchiveScreen(
            isInBottomBarFirstPosition = isInBottomBarFirstPosition,
            hasUpAction = hasUpAction,
            onUpClick = { requireActivity().onBackPressed() },
            windowSize = rememberWindowSizeClass(activity = requireActivity())
        )
    }

    companion object {
        /**
         * Keys are prefixed with the class's simple name, so here the first key is
         * "ArchiveFragment_isInBottomBarFirstPosition".
         */
        private val ARG_IS_FIRST = "${ArchiveFragment::class.simpleName}_isInBottomBarFirstPosition"
        private val ARG_HAS_UP_ACTION = "${ArchiveFragment::class.simpleName}_hasUpAction"

        fun newInstance(
            isInBottomBarFirstPosition: Boolean,
            hasUpAction: Boolean
        ) = ArchiveFragment().apply {
            // Stored as arguments, so both flags come back when the system re-creates the
            // fragment.
            arguments = bundleOf(
                ARG_IS_FIRST to isInBottomBarFirstPosition,
                ARG_HAS_UP_ACTION to hasUpAction
            )
        }
    }
}
