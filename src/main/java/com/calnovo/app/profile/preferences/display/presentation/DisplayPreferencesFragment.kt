/*
 * Hosts the display preferences screen in a fragment by returning a Compose view whose content is
 * DisplayPreferencesScreen, given a window size class measured from the hosting activity.
 */
package com.calnovo.app.profile.preferences.display.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.styles.createComposeView
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass

class DisplayFragment : DisplayPreferencesBaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        DisplayPreferencesScreen(
            windowSize = rememberWindowSizeClass(requireActivity())
        )
    }
}
