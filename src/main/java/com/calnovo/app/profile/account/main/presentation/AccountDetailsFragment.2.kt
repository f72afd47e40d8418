package com.calnovo.app.profile.account.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import styles.createComposeView

/**
 * Hosts the account details Compose screen inside a fragment view.
 */
class AccountDetailsFragment : ViewModelComponentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        // The window size class is taken from the hosting activity, so layout follows the whole
        // window rather than the fragment's bounds.
        AccountDetailsScreen(
            windowSizeClass = rememberWindowSizeClass(requireActivity())
        )
    }
}
