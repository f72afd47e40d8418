/*
 * Hosts the preferences menu by returning a Compose view that renders PreferencesScreen.
 */
package com.calnovo.app.profile.preferences.main.presentation

import app.styles.createComposeView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewmodel.compose.viewModel

class PreferencesFragment : PreferencesFragmentBase() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screen's view model comes from viewModel(), which looks it up in the fragment's
        // ViewModel store.
        return createComposeView { PreferencesScreen(viewModel = viewModel()) }
    }
}
