/*
 * Drives a screen that lists the account's devices against a device limit and lets the user sign a
 * device out after confirming. load fetches the configuration, this device and the other devices
 * through the use case, then publishes Loading, Content or Error as Compose state. A sign-out
 * starts with onSignOutClick, then confirm or dismiss clears the pending device, and a successful
 * sign-out reloads the list.
 */
package com.calnovo.app.profile.account.devices.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices.DeviceLimitUseCase
import com.calnovo.auth.domain.AuthAnalytics
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.calnovo.app.profile.account.devices.domain.Device
import usermanager.UserManagerRepository

class DevicesViewModel @Inject constructor(
    private val deviceLimitInteractor: DeviceLimitUseCase,
    private val authAnalytics: AuthAnalytics,
    private val userManagerRepository: UserManagerRepository
) : ViewModel() {

    /**
     * Compose observes this value, and only this class writes it.
     */
    var state: UiState by mutableStateOf(UiState.Loading)
        private set

    var signingOutDevice: Device? by mutableStateOf(null)
        private set

    /**
     * Lazy, so the repository is first read inside a coroutine when load or sign-out needs the id,
     * not at construction.
     */
    private val userId by lazy { userManagerRepository.getUserId() }

    init {
        authAnalytics.trackScreenManageDevices()
        load()
    }

    fun load() {
        state = UiState.Loading
        viewModelScope.launch {
            // The calls run one after another, and an exception from any of them yields Error
            // instead of Content.
            state = try {
                val configuration = deviceLimitInteractor.getConfiguration()
                // Throwing here sends a disabled feature through the same catch as a failed fetch.
                if (!configuration.enabled) throw IllegalStateException("Device limit feature is disabled")
                val maxDevices = configuration.maxDevices
                val myDevice = deviceLimitInteractor.getMyDevice()
                val otherDevices = deviceLimitInteractor.getOtherDevices(userId)
                UiState.Content(
                    maxDevices = maxDevices,
                    myDevice = myDevice,
                    otherDevices = otherDevices
                )
            } catch (e: Exception) {
                UiState.Error(e)
            }
        }
    }

    fun onConfirmSignOutClick() {
        // If no device is pending, as after a dismiss, nothing happens; clearing it before
        // launching closes the dialog at once.
        val device = signingOutDevice ?: return
        signingOutDevice = null
        viewModelScope.launch {
            // Failures are discarded here, so state changes only when signOutDevice returns true,
            // which logs the removal and reloads.
            runCatching {
                if (deviceLimitInteractor.signOutDevice(userId, device)) {
                    authAnalytics.trackActionRemoveDevice()
                    load()
                }
            }
        }
    }

    fun onDismissSignOutClick() {
        signingOutDevice = null
    }

    fun onSignOutClick(device: Device) {
        signingOutDevice = device
    }

    sealed class UiState {
        object Loading : UiState()
        data class Content(
            val maxDevices: Int,
            val myDevice: Device,
            val otherDevices: List<Device>
        ) : UiState()

        /**
         * Holds the caught exception, including the disabled-feature one thrown in load.
         */
        data class Error(val error: Exception) : UiState()
    }
}
