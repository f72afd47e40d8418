package com.calnovo.app.profile.about.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import composeui.createComposeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation so the screen's Hilt view model can be supplied to the composable.
 */
@AndroidEntryPoint
internal class AboutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // The size class is read from the host activity, so layout follows the whole window rather
        // than this fragment's bounds.
        AboutScreen(windowSizeClass = rememberWindowSizeClass(requireActivity()))
    }
}
