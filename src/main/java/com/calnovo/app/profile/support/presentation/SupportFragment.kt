/*
 * Renders the support menu as a Compose list inside a fragment. SupportFragment builds a compose
 * view that measures the activity's window size and passes it to SupportScreen. SupportScreen gets
 * its SupportViewModel from viewModel() and sends each row tap to the matching handler on that
 * view model. The Scaffold uses the view model's own SnackbarHostState, so snackbars the view
 * model shows, such as the network error, appear here sized for the window.
 */
package com.calnovo.app.profile.support.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.R.string as StringResources
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.styles.createComposeView
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass

@Composable
internal fun SupportScreen(
    windowSize: WindowSize,
    model: SupportViewModel = viewModel(),
) {
    // Wrapping model.snackbarState instead of a new state is what lets showSnackbar calls made
    // inside the view model reach this Scaffold's host.
    val snackbarHostState = rememberScaffoldState(snackbarHostState = model.snackbarState)

    Scaffold(
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize) },
        scaffoldState = snackbarHostState,
        content = { innerPadding ->

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ProfileItemRow(
                    title = stringResource(StringRes.profile_support_howtonavigate),
                    onClick = model::onHowToNavigateClick,
                )

                ProfileItemRow(
                    title = stringResource(StringRes.profile_support_faq),
                    onClick = model::onFaqClick,
                )

                // The external link row is composed only when the configuration reports an
                // external URL; otherwise the list shows just the other three rows.
                if (model.hasExternalUrl()) {
                    ProfileItemRow(
                        title = stringResource(StringResources.external_url_title),
                        onClick = model::onExternalUrlClick,
                    )
                }

                ProfileItemRow(
                    title = stringResource(StringRes.profile_support_contactus),
                    onClick = model::onContactUsClick,
                )
            }
        }
    )
}

class SupportFragment : SupportFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Window size is measured from the hosting activity, so requireActivity needs the fragment
        // to be attached when the view is created.
        SupportScreen(rememberWindowSizeClass(requireActivity()))
    }
}
