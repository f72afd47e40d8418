package com.calnovo.app.profile.account.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.styles.createComposeView
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFragment : Fragment() {

    /**
     * Hosts the Compose account screen inside a fragment view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            // The window size class comes from the hosting activity, so layout follows the whole
            // window rather than this fragment.
            AccountScreen(windowSizeClass = rememberWindowSizeClass(requireActivity()))
        }
    }
}
