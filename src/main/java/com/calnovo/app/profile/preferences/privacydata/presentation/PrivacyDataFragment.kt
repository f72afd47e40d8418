/*
 * Hosts the privacy-and-data settings in a Hilt entry-point fragment whose view is a Compose view
 * rendering PrivacyDataScreen, letting that screen obtain its injected view model.
 */
package com.calnovo.app.profile.preferences.privacydata.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.styles.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyDataFragment : PrivacyDataFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        PrivacyDataScreen()
    }
}
