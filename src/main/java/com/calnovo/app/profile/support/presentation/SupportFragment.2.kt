package com.calnovo.app.profile.support.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import styles.createComposeView
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass

class SupportFragment : SplashAnalytics() {

    /**
     * The view is built entirely in Compose; no XML layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Window size is taken from the host activity, so the layout follows the whole window
        // rather than this fragment's container.
        SupportScreen(rememberWindowSizeClass(requireActivity()))
    }
}
