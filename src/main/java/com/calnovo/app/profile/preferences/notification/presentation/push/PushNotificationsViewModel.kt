/*
 * Drives a push-notification preferences screen through one observable UI state that is replaced
 * by copying on every change. Creating the view model loads the project's flags and the user's
 * saved choices through the interactor. The flags decide which toggles are visible, and the
 * choices fill those toggles in. A toggle event sends a one-entry request for just that
 * notification type, and the local toggles change only after the request succeeds. Failures put an
 * error screen with a retry action into the state and show a snackbar, while device-settings
 * events navigate away and record the permission on return.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.navigation.ProfileNavigator
import app.preferences.analytics.PreferencesAnalyticsTracker
import com.calnovo.app.R.string as StringIds
import app.resources2.ResourceProvider
import com.calnovo.app.base.presentation.components.ErrorState
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.services.model.request.PushNotificationRequestDto
import com.calnovo.services.model.request.PushNotificationsRequestDto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PushNotificationsViewModel @Inject constructor(
    private val profileNavigator: ProfileNavigator,
    private val preferencesNotificationsInteractor: NotificationPreferencesInteractor,
    private val resources: ResourceProvider,
    private val analytics: PreferencesAnalyticsTracker
) : ViewModel() {

    /**
     * Starts with no loaded preferences and with push treated as disabled until a device-settings
     * return reports otherwise.
     */
    private val _state = MutableStateFlow(PushNotificationsUiState())
    val state: StateFlow<PushNotificationsUiState> = _state.asStateFlow()

    init {
        // Loading starts as soon as the view model is created, so the first collected state may
        // already show isLoading as true.
        onEvent(PushNotificationsEvent.OnInit)
    }

    // Shows the error screen with a retry action and a snackbar describing the failure.
    private suspend fun handleError(exception: Exception, onRetry: () -> Unit) {
        // The same network-or-not decision picks both the error screen type and the snackbar text,
        // so the two always agree.
        val isNetworkError = exception.isNetworkError()
        _state.value = _state.value.copy(
            errorScreen = if (isNetworkError) {
                ErrorState.NoNetworkConnection(retryAction = onRetry)
            } else {
                ErrorState.UnexpectedError(retryAction = onRetry)
            }
        )
        // showSnackbar suspends until the snackbar is dismissed, so it gets its own coroutine.
        // Without it, callers such as updateNotifications would keep isLoading set until the user
        // dismissed the message.
        viewModelScope.launch {
            // The SnackbarHostState instance is carried unchanged through every copy of the state,
            // so this always reaches the host the screen is showing.
            state.value.snackbarState.showSnackbar(
                if (isNetworkError) {
                    resources.getString(resourceId = StringIds.network_error)
                } else {
                    resources.getString(resourceId = StringIds.unexpected_error)
                }
            )
        }
    }

    private fun loadPushNotifications() {
        // Clearing errorScreen here means a retry hides the previous error while the reload runs.
        _state.value = _state.value.copy(isLoading = true, errorScreen = null)
        viewModelScope.launch {
            runCatching {
                preferencesNotificationsInteractor.getNotifications()
            }.onSuccess { notifications ->
                _state.value = _state.value.copy(isLoading = false)
                // projectConfiguration only controls which toggles are shown, while
                // preferences.notificationSettings.pushNotifications supplies their on or off
                // values.
                _state.value = _state.value.copy(
                    showPushContentDiscovery = notifications.projectConfiguration.pushContentDiscovery,
                    showPushNewIssuePublished = notifications.projectConfiguration.pushNewIssuePublished,
                    showPushPromotions = notifications.projectConfiguration.pushPromotions,
                    pushNotifications = PushNotificationPreferences(
                        allowPushContentDiscovery = notifications.preferences
                            .notificationSettings
                            .pushNotifications
                            .pushContentDiscovery,
                        allowPushNewIssuePublished = notifications.preferences
                            .notificationSettings
                            .pushNotifications
                            .pushNewIssuePublished,
                        allowPushPromotions = notifications.preferences
                            .notificationSettings
                            .pushNotifications
                            .pushPromotions
                    )
                )
            }.onFailure { exception ->
                _state.value = _state.value.copy(isLoading = false)
                // The retry runs the whole load again, which resets loading and clears the error
                // before the new request.
                handleError(exception = exception as Exception, onRetry = { loadPushNotifications() })
            }
        }
    }

    private fun navigateToNotificationsDeviceSettings() {
        profileNavigator.navigateToNotificationsDeviceSettings()
    }

    /**
     * If preferences have not loaded yet, pushNotifications is null and the let block is skipped.
     * In that case no request is sent and no analytics event is tracked.
     */
    private fun onContentDiscoveryNotificationChange(allowPushContentDiscovery: Boolean) {
        state.value.pushNotifications?.copy(
            allowPushContentDiscovery = allowPushContentDiscovery
        )?.let { notifications ->
            updateNotifications(notifications, NotificationType.PUSH_CONTENT_DISCOVERY)
            // This runs right after the update is launched, not after it succeeds, so the change
            // is tracked even if the request later fails.
            analytics.trackContentDiscoveryNotificationsChange(
                enabled = allowPushContentDiscovery
            )
        }
    }

    /**
     * Same null guard and flow as the content-discovery change, applied to the new-issue field.
     */
    private fun onNewIssuePublishedNotificationsChange(allowPushNewIssuePublished: Boolean) {
        state.value.pushNotifications?.copy(
            allowPushNewIssuePublished = allowPushNewIssuePublished
        )?.let { notifications ->
            updateNotifications(notifications, NotificationType.PUSH_NEW_ISSUE_PUBLISHED)
            analytics.trackNewIssueNotificationsChange(enabled = allowPushNewIssuePublished)
        }
    }

    /**
     * Same null guard and flow, applied to the promotions field.
     */
    private fun onPromotionsNotificationsChange(allowPushPromotions: Boolean) {
        state.value.pushNotifications?.copy(
            allowPushPromotions = allowPushPromotions
        )?.let { notifications ->
            updateNotifications(notifications, NotificationType.PUSH_PROMOTIONS)
            analytics.trackPromotionsNotificationsChange(enabled = allowPushPromotions)
        }
    }

    private fun setNotificationsPermission(areNotificationsEnabled: Boolean) {
        // The device reports whether notifications are enabled, and the state stores the inverse.
        // For example, a return with true sets arePushNotificationsDisabled to false.
        _state.value = _state.value.copy(arePushNotificationsDisabled = areNotificationsEnabled.not())
    }

    /**
     * Sends only the type that changed, with its value taken from the updated snapshot. For
     * example, switching promotions off sends a single entry with notification "push_promotions"
     * and enabled false, and the other two types are left out.
     */
    private fun updateNotifications(
        pushNotifications: PushNotificationPreferences,
        notificationType: NotificationType
    ) {
        _state.value = _state.value.copy(isLoading = true, errorScreen = null)
        viewModelScope.launch {
            try {
                preferencesNotificationsInteractor.setPushNotificationsValue(
                    pushNotificationsDto = PushNotificationsRequestDto(
                        notificationRequestDto = listOf(
                            PushNotificationRequestDto(
                                notification = notificationType.valueName,
                                enabled = notificationType.getNotificationValue(
                                    pushNotifications = pushNotifications
                                )
                            )
                        )
                    )
                )
                // The new snapshot is stored only after the interactor call returns without
                // throwing. On failure the visible toggles keep their previous values.
                _state.value = _state.value.copy(pushNotifications = pushNotifications)
            } catch (exception: Exception) {
                // The retry resends the same snapshot and type, not whatever the state holds at
                // retry time.
                handleError(
                    exception = exception,
                    onRetry = { updateNotifications(pushNotifications, notificationType) }
                )
            }
            // The exception is caught above, so loading is cleared on both the success and the
            // failure path.
            _state.value = _state.value.copy(isLoading = false)
        }
    }

    /**
     * This is the single entry point for the screen. The when is exhaustive over the sealed event
     * class, so adding an event without handling it here fails to compile.
     */
    fun onEvent(event: PushNotificationsEvent) {
        when (event) {
            PushNotificationsEvent.OnInit -> loadPushNotifications()
            is PushNotificationsEvent.OnContentDiscoveryNotificationsChange -> {
                onContentDiscoveryNotificationChange(
                    allowPushContentDiscovery = event.allowPushContentDiscovery
                )
            }
            is PushNotificationsEvent.OnNewIssuePublishedNotificationsChange -> {
                onNewIssuePublishedNotificationsChange(
                    allowPushNewIssuePublished = event.allowPushNewIssuePublished
                )
            }
            is PushNotificationsEvent.OnPromotionsNotificationsChange -> {
                onPromotionsNotificationsChange(allowPushPromotions = event.allowPushPromotions)
            }

            PushNotificationsEvent.OnDeviceSettingsClick -> {
                navigateToNotificationsDeviceSettings()
            }
            is PushNotificationsEvent.OnDeviceSettingsBack -> {
                setNotificationsPermission(areNotificationsEnabled = event.areNotificationsEnabled)
            }
        }
    }

    /**
     * Three events carry the new toggle value for one notification type. The device-settings
     * events cover leaving for system settings and coming back with the current permission.
     */
    sealed class PushNotificationsEvent {
        data object OnInit : PushNotificationsEvent()
        data class OnContentDiscoveryNotificationsChange(val allowPushContentDiscovery: Boolean) :
            PushNotificationsEvent()

        data class OnNewIssuePublishedNotificationsChange(val allowPushNewIssuePublished: Boolean) :
            PushNotificationsEvent()

        data class OnPromotionsNotificationsChange(val allowPushPromotions: Boolean) :
            PushNotificationsEvent()

        data object OnDeviceSettingsClick : PushNotificationsEvent()
        data class OnDeviceSettingsBack(val areNotificationsEnabled: Boolean) :
            PushNotificationsEvent()
    }

    /**
     * A null pushNotifications means the load has not succeeded yet, and toggle events are ignored
     * until it does. The show flags stay false until then, so no toggles appear.
     */
    data class PushNotificationsUiState(
        val showPushContentDiscovery: Boolean = false,
        val showPushNewIssuePublished: Boolean = false,
        val showPushPromotions: Boolean = false,
        val isLoading: Boolean = false,
        val pushNotifications: PushNotificationPreferences? = null,
        val arePushNotificationsDisabled: Boolean = true,
        val errorScreen: ErrorState? = null,
        val snackbarState: SnackbarHostState = SnackbarHostState()
    )

    /**
     * valueName is the key sent in the request. Each constant's getNotificationValue reads its own
     * field from the snapshot, which keeps updateNotifications free of per-type branches.
     */
    enum class NotificationType(val valueName: String) {
        PUSH_CONTENT_DISCOVERY("push_content_discovery") {
            override fun getNotificationValue(
                pushNotifications: PushNotificationPreferences
            ): Boolean = pushNotifications.allowPushContentDiscovery
        },
        PUSH_NEW_ISSUE_PUBLISHED("push_new_issue_published") {
            override fun getNotificationValue(
                pushNotifications: PushNotificationPreferences
            ): Boolean = pushNotifications.allowPushNewIssuePublished
        },
        PUSH_PROMOTIONS("push_promotions") {
            override fun getNotificationValue(
                pushNotifications: PushNotificationPreferences
            ): Boolean = pushNotifications.allowPushPromotions
        };

        /**
         * Declaring this abstract makes every constant supply its own field accessor.
         */
        abstract fun getNotificationValue(pushNotifications: PushNotificationPreferences): Boolean
    }
}
