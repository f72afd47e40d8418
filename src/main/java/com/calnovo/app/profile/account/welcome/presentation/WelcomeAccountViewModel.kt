/*
 * Holds Compose-observable state for a sign-in or sign-up welcome screen, seeded from navigation
 * arguments that getBundle writes and the SavedStateHandle helpers read back under the same keys.
 * The screen switches between the two modes through signType, which isSignInOrUp maps to and from
 * a Boolean. On loginSuccess the mode picks which analytics event is sent, then a coroutine sets
 * the remote identifier and only afterwards emits a one-shot event on loginSuccessEvents.
 * Device-limit dialogs and the loading indicator are plain state flags raised and cleared by the
 * show and hide methods.
 */
package com.calnovo.app.profile.account.welcome.presentation

import android.app.Application
import android.os.Bundle
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.profile.account.welcome.domain.WelcomeAccountInteractor
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountFragment.SignType
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.auth.domain.AuthRepositoryRegistry
import com.calnovo.auth.domain.SignInState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import usermanager.UserManagerRepository

class WelcomeAccountViewModel @Inject constructor(
    override val application: Application,
    savedStateHandle: SavedStateHandle,
    private val authAnalytics: AuthAnalytics,
    private val userManagerRepository: UserManagerRepository,
    val authManager: AuthRepositoryRegistry,
    private val interactor: WelcomeAccountInteractor,
) : ViewModel(), SnackbarViewModel, SignInState {

    override var snackbarState: SnackbarHostState = SnackbarHostState()
    /**
     * Falls back to an empty string when the bundle carried no source screen, so analytics calls
     * get a non-null value.
     */
    override val sourceScreen: String = savedStateHandle.getSourceScreen()
    val showToolbar: Boolean = savedStateHandle.getShowToolbar()
    val initialSignType: SignType = savedStateHandle.getSignType()

    /**
     * Starts from the argument-provided type; later writes, direct or through isSignInOrUp,
     * trigger recomposition.
     */
    var signType: SignType by mutableStateOf(initialSignType)
    override var isLoading: Boolean by mutableStateOf(false)
    override var isDeviceLimitForcedLogOut: Boolean by mutableStateOf(
        savedStateHandle.getShowDeviceLimitForcedLogoutDialog(),
    )
    override var isDeviceLimitError: Boolean by mutableStateOf(false)
    override var maxDevices: Int by mutableStateOf(0)
    /**
     * With no replay and no extra buffer, an emission made while nothing collects is dropped, so
     * the screen must already be collecting when login finishes.
     */
    private val _loginSuccessEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val loginSuccessEvents: Flow<Unit>
        get() = _loginSuccessEvents

    /**
     * SIGN_IN maps to true and SIGN_UP to false; setting true switches the screen to SIGN_IN.
     */
    override var isSignInOrUp: Boolean
        get() = when (signType) {
            SignType.SIGN_UP -> false
            SignType.SIGN_IN -> true
        }
        set(value) {
            signType = when (value) {
                true -> SignType.SIGN_IN
                false -> SignType.SIGN_UP
            }
        }

    /**
     * Picks one of the two caller-supplied strings, for example SIGN_UP with ("Create", "Log in")
     * returns "Create".
     */
    fun getTextForSignType(signType: SignType, signUpText: String, signInText: String) = when (signType) {
        SignType.SIGN_IN -> signInText
        SignType.SIGN_UP -> signUpText
    }

    fun hideDeviceLimitDialog() {
        isDeviceLimitError = false
    }

    fun hideDeviceLimitForcedLogOutDialog() {
        isDeviceLimitForcedLogOut = false
    }

    fun hideLoading() {
        isLoading = false
    }

    override fun loginSuccess() {
        // Read once before the mode check so whichever event is tracked gets the same identifier.
        val userIdentifier = userManagerRepository.getAnalyticsSignInType()
        if (isSignInOrUp) {
            authAnalytics.trackSignIn(sourceScreen, userIdentifier)
        } else {
            authAnalytics.trackSignUp(sourceScreen, userIdentifier)
        }
        // The success event is emitted only after setRemoteIdentifier returns; if that call
        // throws, no event is emitted.
        viewModelScope.launch {
            interactor.setRemoteIdentifier()
            _loginSuccessEvents.emit(Unit)
        }
    }

    override fun showDeviceLimitDialog(devices: Int) {
        authAnalytics.trackEventMaxDevicesReached()
        isDeviceLimitError = true
        // Stored alongside the flag so the dialog can show the device count passed in.
        maxDevices = devices
    }

    fun showLoading() {
        isLoading = true
    }

    fun trackDeviceLimitForcedLogOut() {
        authAnalytics.trackActionUserSignOutForced()
    }

    companion object {
        const val EXTRA_SHOW_TOOLBAR = "SHOW_TOOLBAR"
        const val EXTRA_SIGN_TYPE = "SIGN_TYPE"
        const val EXTRA_SOURCE_SCREEN = "SIGN_IN_SOURCE_SCREEN"
        const val EXTRA_SHOW_DEVICE_LIMIT_FORCED_LOGOUT_DIALOG = "SHOW_DEVICE_LIMIT_DIALOG"

        /**
         * A null signType is stored as null and read back by getSignType as SIGN_IN.
         */
        fun getBundle(
            sourceScreen: String,
            showToolbar: Boolean = true,
            showDeviceLimitDialog: Boolean = false,
            signType: SignType? = null,
        ) = Bundle().apply {
            putString(EXTRA_SOURCE_SCREEN, sourceScreen)
            putBoolean(EXTRA_SHOW_TOOLBAR, showToolbar)
            putBoolean(EXTRA_SHOW_DEVICE_LIMIT_FORCED_LOGOUT_DIALOG, showDeviceLimitDialog)
            putParcelable(EXTRA_SIGN_TYPE, signType)
        }

        internal fun SavedStateHandle.getShowDeviceLimitForcedLogoutDialog() = get<Boolean>(
            EXTRA_SHOW_DEVICE_LIMIT_FORCED_LOGOUT_DIALOG,
        ) ?: false

        /**
         * A missing key defaults to showing the toolbar, matching getBundle's default.
         */
        private fun SavedStateHandle.getShowToolbar() = get<Boolean>(EXTRA_SHOW_TOOLBAR) ?: true

        private fun SavedStateHandle.getSignType() = get<SignType?>(EXTRA_SIGN_TYPE) ?: SignType.SIGN_IN

        private fun SavedStateHandle.getSourceScreen() = get<String>(EXTRA_SOURCE_SCREEN) ?: ""
    }
}
