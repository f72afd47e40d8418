/*
 * Holds the Compose state and click handlers for the account screen. Email, loading and log-out
 * dialog flags live in private mutable states, and the screen reads them through read-only
 * delegated properties. The constructor records the screen view and loads the email. Sign-out
 * takes two steps: the first click only opens a confirmation dialog, and confirming it runs logout
 * followed by stopping the library sync service. It then either returns to the previous screen
 * with RESULT_OK or shows an error snackbar.
 */
package com.calnovo.app.profile.account.main.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.profile.account.main.domain.AccountInteractor
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncService
import com.calnovo.auth.domain.AuthAnalytics
import navigation.Navigator
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import app.configuration.ConfigurationRepository
import app.profile.navigation.ProfileNavigator
import profile.ProfileInteractor
import com.calnovo.app.R.string as StringIds
import javax.inject.Inject

@Suppress("LongParameterList")
internal class AccountViewModel @Inject constructor(
    override val application: Application,
    private val configuration: ConfigurationRepository,
    private val accountInteractor: AccountInteractor,
    private val profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    private val authNavigator: Navigator,
    private val authAnalytics: AuthAnalytics,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(), SnackbarViewModel {

    /**
     * Starts empty, so showEmail stays false until loadEmail finds an address.
     */
    private val emailState = mutableStateOf("")
    private val isLoadingState = mutableStateOf(false)
    private val showLogOutConfirmationDialogState = mutableStateOf(false)
    override var snackbarState = SnackbarHostState()
        internal set
    /**
     * Both flags are read once, when the view model is created, and are not refreshed for its
     * lifetime.
     */
    val showChangePassword = configuration.isChangePasswordEnabled()
    val showManageDevices = configuration.isManageDevicesEnabled()

    val email: String by emailState
    /**
     * Recomputed only when emailState changes, so readers recompose only when the email flips
     * between empty and non-empty, for example from "" to a real address.
     */
    private val showEmailState = derivedStateOf { emailState.value.isNotEmpty() }
    val showEmail: Boolean by showEmailState

    val showLogOutConfirmationDialog: Boolean by showLogOutConfirmationDialogState
    val isLoading: Boolean by isLoadingState

    /**
     * Analytics is tracked before loadEmail, so the screen view is recorded even if no email is
     * available.
     */
    init {
        authAnalytics.trackScreenAccount()
        loadEmail()
    }

    private fun setEmail(value: String) {
        emailState.value = value
    }

    private fun setLoading(value: Boolean) {
        isLoadingState.value = value
    }

    fun onManageDevicesClick() {
        authAnalytics.trackClickManageDevices()
        profileNavigator.navigateToManageDevices()
    }

    fun onChangePasswordClick() {
        authAnalytics.trackClickChangePasswordUserProfile()
        authNavigator.navigateToChangePassword()
    }

    fun onSignOutClick() {
        authAnalytics.trackClickSignOutUserProfile()
        showLogOutConfirmationDialogState.value = true
    }

    fun onDismissLogOutConfirmationDialog() {
        showLogOutConfirmationDialogState.value = false
    }

    /**
     * The dialog is hidden first so it is not left open when the offline check returns early.
     */
    fun onSignOutConfirmationClick() {
        showLogOutConfirmationDialogState.value = false
        // Connectivity is checked before setLoading, so the offline case never shows the loading
        // indicator.
        if (!profileInteractor.isConnectedToInternet()) {
            showSnackbar(StringIds.network_error)
            return
        }
        setLoading(true)
        runTask(
            {
                // The steps run in sequence, so if logoutUser throws, stopLibrarySync is not
                // reached.
                accountInteractor.logoutUser(true)
                stopLibrarySync()
            },
            onSuccess = {
                setLoading(false)
                profileNavigator.goBack(Activity.RESULT_OK)
            },
            onError = {
                setLoading(false)
                showSnackbar(application.getString(StringIds.unexpected_error))
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Uses an explicit Intent for LibrarySyncService; stopService returns false rather than
     * failing when the service is not running.
     */
    private fun stopLibrarySync() {
        Intent(application, LibrarySyncService::class.java).also {
            application.stopService(it)
        }
    }

    fun onAccountDetailsClick() {
        authAnalytics.trackClickAccountDetails()
        profileNavigator.navigateToAccountDetails()
    }

    /**
     * A null result leaves the current email unchanged, which is the empty initial value on first
     * load.
     */
    internal fun loadEmail() {
        profileInteractor.getEmailIfAvailable()?.let {
            setEmail(it)
        }
    }
}
