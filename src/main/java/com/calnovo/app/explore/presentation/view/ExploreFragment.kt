/*
 * Hosts the Explore Compose screen in a fragment and passes it an ExploreViewModel, the activity's
 * window size class and a flag from the arguments bundle. Callers build it through newInstance,
 * can ask for a tab at any time with selectTab, and activity results with code 1000 or 1001 make
 * the view model reload its tabs.
 */
package com.calnovo.app.explore.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import com.calnovo.app.base.presentation.extension.observeLifecycleEvents
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.styles.createComposeView

@Suppress("DEPRECATION")
@AndroidEntryPoint
class ExploreFragment : ExploreFragmentBase() {
    private val viewModel: ExploreViewModel by viewModels()

    /**
     * Reads through requireArguments, so it throws if the fragment was not built with newInstance
     * or given arguments; a missing key yields false.
     */
    private val isInBottomBarFirstPosition: Boolean
        get() = requireArguments().getBoolean(ARG_IS_FIRST)

    companion object {
        // The key is built from StorefrontFragment's simple name plus a suffix.
        private val ARG_IS_FIRST: String =
            StorefrontFragment::class.simpleName + "_isInBottomBarFirstPosition"

        fun newInstance(isFirst: Boolean, isLatestNews: Boolean) : ExploreFragment {
            return ExploreFragment().apply {
                arguments = bundleOf(
                    ARG_IS_FIRST to isFirst,
                    "EXTRA_IS_LATEST_NEWS" to isLatestNews
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes trigger the same reload, and any other result code is ignored.
        when (resultCode) {
            1000 -> viewModel.reloadTabs()
            1001 -> viewModel.reloadTabs()
        }
    }

    /**
     * withCreated suspends until the lifecycle is at least CREATED, so a call made right after
     * newInstance is held until the fragment is created.
     */
    fun selectTab(tabField: String) {
        lifecycleScope.launch {
            withCreated {
                viewModel.selectTab(tabField)
            }
        }
    }

    @Suppress("UnusedPrivateMember")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        val rememberWindowSizeClass = requireActivity().rememberWindowSizeClass()
        val lifecycleOwner = LocalLifecycleOwner.current
        // Runs inside the composition, using the lifecycle of whichever owner is current there.
        viewModel.observeLifecycleEvents(lifecycleOwner.lifecycle)

        ExploreScreen(
            viewModel = viewModel,
            windowSize = rememberWindowSizeClass,
            isInBottomBarFirstPosition = isInBottomBarFirstPosition
        )
    }
}
