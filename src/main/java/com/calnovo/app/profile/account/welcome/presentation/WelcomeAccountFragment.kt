/*
 * Hosts a Compose welcome screen for signing in or up, with all screen state held in
 * WelcomeAccountViewModel. Outside callers use the fragment's public methods to show loading,
 * snackbar errors and the device-limit dialog, and each call forwards to the view model. The
 * composable reads view-model state and collects login-success events, which end in
 * onAuthenticationSuccess and are routed to the host activity. newInstance attaches the arguments
 * before the fragment runs, so the view model is first read with them already in place.
 */
package com.calnovo.app.profile.account.welcome.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.styles.createComposeView
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import kotlinx.parcelize.Parcelize
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import com.calnovo.app.base.presentation.components.DeviceLimitForcedLogOutDialog
import com.calnovo.app.base.presentation.components.DeviceLimitMaxDevicesDialog
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithBack
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.auth.domain.ReaderClauseRenderer
import kotlinx.coroutines.flow.collectLatest

class WelcomeAccountFragment : AccountWelcomeBaseFragment() {

    private val viewModel: WelcomeAccountViewModel by viewModels()

    internal fun onAuthenticationSuccess() {
        // Only these two host types react. With any other activity, or with no activity, success
        // is silently ignored.
        when (val activity = activity) {
            is AuthenticationActivity -> activity.authenticationSuccess()
            is HomeActivity -> activity.onLoginDone()
        }
    }

    internal fun onBack() {
        // If the user has switched away from the starting sign type, back flips isSignInOrUp
        // instead of leaving the screen. Only in the starting mode does back reach the activity,
        // and it does nothing if the fragment is detached.
        if (viewModel.initialSignType != viewModel.signType) {
            viewModel.isSignInOrUp = !viewModel.isSignInOrUp
        } else {
            activity?.onBackPressed()
        }
    }

    fun showLoading() {
        viewModel.showLoading()
    }

    fun hideLoading() {
        viewModel.hideLoading()
    }

    fun onAuthenticationError(errorMessage: String) {
        // Shows the message text as given; nothing here localises it.
        with(viewModel) { showSnackbar(errorMessage) }
    }

    fun onDeviceLimitError(maxDevices: Int) {
        viewModel.showDeviceLimitDialog(maxDevices)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time a view is created, so it is tracked again on view recreation for as long
        // as the flag stays set.
        if (viewModel.isDeviceLimitForcedLogOut) {
            viewModel.trackDeviceLimitForcedLogOut()
        }

        return createComposeView {
            // Measured from the host activity, so snackbar layout follows the whole window rather
            // than this fragment's container.
            val windowSizeClass = rememberWindowSizeClass(requireActivity())
            WelcomeAccountScreen(
                model = viewModel,
                windowSize = windowSizeClass,
                onBack = ::onBack,
                onLoginSuccess = ::onAuthenticationSuccess
            )
        }
    }

    companion object {
        /**
         * By default the toolbar is shown, there is no forced logout, and the sign type is null.
         */
        fun newInstance(
            sourceScreen: String,
            showToolbar: Boolean = true,
            deviceLimitLogOut: Boolean = false,
            type: SignType? = null
        ): WelcomeAccountFragment {
            return WelcomeAccountFragment().apply {
                arguments =
                    WelcomeAccountViewModel.getBundle(sourceScreen, showToolbar, deviceLimitLogOut, type)
            }
        }
    }

    /**
     * Parcelable so the type can travel inside the argument Bundle.
     */
    @Parcelize
    enum class SignType : Parcelable {
        SIGN_IN, SIGN_UP
    }
}

@Composable
private fun WelcomeAccountAuthOptions(
    model: WelcomeAccountViewModel,
    type: WelcomeAccountFragment.SignType,
) {
    // The strings are resolved here because stringResource only works during composition. The view
    // model just picks one of the two for the given type.
    val title = model.getTextForSignType(
        type,
        stringResource(StringRes.authentication_signup_title),
        stringResource(StringRes.start_reading),
    )
    val description = model.getTextForSignType(
        type,
        stringResource(StringRes.authentication_signup_description),
        stringResource(StringRes.start_reading_message),
    )
    Text(
        text = title,
        modifier = Modifier
            .padding(bottom = 14.dp),
        style = AppTheme.textStyles.headline,
    )
    Text(
        text = description,
        modifier = Modifier
            .width(248.dp)
            .padding(bottom = 32.dp),
        textAlign = TextAlign.Center,
        style = AppTheme.textStyles.body,
    )
    // Every renderer draws its button before any label is drawn, so all buttons sit above all
    // labels.
    model.authManager.clauseRenderers.forEach { it.RenderAuthButton(model) }
    // Renderers that also provide a callback get a second rendering pass
    model.authManager.clauseRenderers.forEach { clause ->
        if (clause is ReaderClauseRenderer.RenderClauseCallback) {
            clause.RenderAuthLabel(model)
        }
    }
}

@Composable
fun WelcomeAccountScreen(
    model: WelcomeAccountViewModel = viewModel(),
    windowSize: WindowSize,
    onBack: () -> Unit,
    onLoginSuccess: () -> Unit,
    toolbar: (@Composable () -> Unit)? = null,
) {
    // Keyed on Unit, collection starts once per entry into composition. collectLatest cancels an
    // unfinished handler when a newer event arrives.
    LaunchedEffect(Unit) {
        model.loginSuccessEvents.collectLatest {
            onLoginSuccess()
        }
    }

    // Changing signType animates the whole scaffold. The lambda's type is passed on rather than
    // model.signType, so outgoing content keeps its old text during the transition.
    AnimatedContent(
        targetState = model.signType,
        label = "Screen Animation",
    ) { type ->
        Scaffold(
            topBar = {
                if (toolbar != null) {
                    // A supplied toolbar always wins over the showToolbar flag.
                    toolbar()
                } else if (model.showToolbar) {
                    ToolbarWithBack(
                        title = StringRes.profile_account,
                        onBack = onBack,
                    )
                }
            },
            snackbarHost = {
                SnackbarHostWithWindowSize(
                    hostState = model.snackbarState,
                    windowSize = windowSize,
                )
            },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(18.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Top gap is 9% of the screen height, for example 72dp on an 800dp-tall screen.
                Spacer(
                    modifier = Modifier
                        .height(LocalConfiguration.current.screenHeightDp.dp * 0.09f),
                )
                WelcomeAccountAuthOptions(model = model, type = type)
            }
        }
    }

    // The dialogs sit outside AnimatedContent, so sign-type transitions leave them in place. Each
    // flag is checked on its own, so several can show at once.
    if (model.isLoading) {
        LoadingDialog()
    }
    if (model.isDeviceLimitForcedLogOut) {
        DeviceLimitForcedLogOutDialog(model::hideDeviceLimitForcedLogOutDialog)
    }
    if (model.isDeviceLimitError) {
        // Dismissing hands control back to the view model, which clears the flag and removes the
        // dialog on the next recomposition.
        DeviceLimitMaxDevicesDialog(
            maxDevices = model.maxDevices,
            onDismiss = model::hideDeviceLimitDialog,
        )
    }
}
