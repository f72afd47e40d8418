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

class WelcomeAccountFragment : AccountWelcomeBaseFragment() {

    private val viewModel: WelcomeAccountViewModel by viewModels()

    internal fun onAuthenticationSuccess() {
        // Only these two hosts react to a successful sign-in; under any other activity the call
        // does nothing.
        when (val activity = activity) {
            is AuthenticationActivity -> activity.authenticationSuccess()
            is HomeActivity -> activity.onLoginDone()
        }
    }

    internal fun onBack() {
        // When the user has toggled away from the sign type the screen opened with, back flips the
        // toggle to return to that mode instead of leaving the screen.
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
        viewModel.showSnackbar(viewModel, errorMessage)
    }

    fun onDeviceLimitError(maxDevices: Int) {
        viewModel.showDeviceLimitDialog(maxDevices)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tracked on each view creation, so a view rebuilt while the flag stays true reports
        // again.
        if (viewModel.isDeviceLimitForcedLogOut) {
            viewModel.trackDeviceLimitForcedLogOut()
        }

        return createComposeView {
            val windowSizeClass = rememberWindowSizeClass(requireActivity())
            WelcomeAccountScreen(
                viewModel = viewModel,
                windowSizeClass = windowSizeClass,
                onBack = ::onBack,
                onAuthenticationSuccess = ::onAuthenticationSuccess
            )
        }
    }

    companion object {
        fun newInstance(
            sourceScreen: String,
            signInOrUp: Boolean = true,
            deviceLimitLogOut: Boolean = false,
            type: SignType? = null
        ): WelcomeAccountFragment {
            return WelcomeAccountFragment().apply {
                // Arguments go in through the view model's bundle helper so the view model can
                // read them back; a null type means no sign type was preset.
                arguments =
                    WelcomeAccountViewModel.getBundle(sourceScreen, signInOrUp, deviceLimitLogOut, type)
            }
        }
    }

    /**
     * Parcelable so the sign type can be carried inside the arguments bundle.
     */
    @Parcelize
    enum class SignType : Parcelable {
        SIGN_IN, SIGN_UP
    }
}
