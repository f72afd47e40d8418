/*
 * Renders the About section of the profile as a Compose list hosted in a fragment. AboutScreen
 * reads visibility flags, titles and click handlers from AboutViewModel and lays out one row per
 * entry. The terms of service, privacy policy, CCPA and do-not-sell rows appear only when the
 * model's flags allow them. The third-party libraries and version rows are always shown.
 * AboutFragment hosts the screen in a compose view and supplies the window size taken from its
 * activity.
 */
package com.calnovo.app.profile.about.main.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.R.string as StringResR
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import app.styles.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@Composable
fun AboutScreen(windowSize: WindowSize, model: AboutViewModel = viewModel()) {
    // Reuses the model's snackbar host state, so the snackbars the model shows are drawn by this
    // scaffold.
    val scaffoldState: ScaffoldState = rememberScaffoldState(
        snackbarHostState = model.snackbarState
    )

    // The snackbar host gets the window size so it can lay out snackbars for the current size
    // class.
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = {
            SnackbarHostWithWindowSize(it, windowSize)
        }
    ) {
        // Rows are stacked in this order on screen, and hidden rows leave no gap.
        Column {
            if (model.showTermsOfService()) {
                ProfileItemRow(
                    title = stringResource(id = StringResR.profile_about_terms_of_service),
                    onClick = model::onTermsOfServiceClick
                )
            }
            if (model.showPrivacyPolicy()) {
                ProfileItemRow(
                    title = stringResource(id = StringResR.profile_about_privacy_policy),
                    onClick = model::onPrivacyPolicyClick
                )
            }
            ProfileItemRow(
                title = stringResource(id = StringResR.profile_about_third_party_libraries),
                onClick = model::onThirdPartyClick
            )
            // Unlike the rows above, the CCPA and do-not-sell titles come from the model rather
            // than from fixed string resources.
            if (model.showCCPA()) {
                ProfileItemRow(
                    title = model.getCCPATitle(),
                    onClick = model::onCCPAClick
                )
            }
            if (model.showDoNotSellMyData()) {
                ProfileItemRow(
                    title = model.getDoNotSellMyDataTitle(),
                    onClick = model::onDoNotSellMyDataClick
                )
            }
            // Always shown last, with both its title and subtitle supplied by the model.
            ProfileItemRow(
                title = model.getVersionTitle(),
                subtitle = model.getVersionSubtitle(),
                onClick = model::onVersionClick
            )
        }
    }
}

@AndroidEntryPoint
internal class AboutFragment : AboutFragmentHiltBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // Window size is computed from the hosting activity and passed down to AboutScreen, which
        // uses it for the snackbar host.
        AboutScreen(windowSize = rememberWindowSizeClass(requireActivity()))
    }
}
