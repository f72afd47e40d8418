/*
 * Builds the notification preferences UI state from the interactor's project flags and turns click
 * events from the screen into navigator calls. The state is set once in the constructor and never
 * written again, so the visible rows stay fixed for the life of this view model.
 */
package com.calnovo.app.profile.preferences.notification

import androidx.lifecycle.ViewModel
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.profile.navigation.ProfileNavigator

@HiltViewModel
class NotificationsPreferencesViewModel @Inject constructor(
    notificationsPreferencesInteractor: NotificationPreferencesInteractor,
    private val profileNavigator: ProfileNavigator
): ViewModel() {
    /**
     * Both flags are read a single time here, so a later change seen by the interactor shows only
     * after a new view model is created.
     */
    private val _state = MutableStateFlow(
        NotificationsPreferencesUiState(
            showEmailNotifications = notificationsPreferencesInteractor.projectHasEmailNotifications,
            showPushNotifications = notificationsPreferencesInteractor.projectHasPushNotifications
        )
    )
    /**
     * This is a read-only view, so only this class can change the state.
     */
    val state: StateFlow<NotificationsPreferencesUiState> = _state.asStateFlow()

    private fun navigateToEmailNotifications() {
        profileNavigator.navigateToEmailNotifications()
    }

    private fun navigateToPushNotifications() {
        profileNavigator.navigateToPushNotifications()
    }

    data class NotificationsPreferencesUiState(
        val showEmailNotifications: Boolean,
        val showPushNotifications: Boolean
    )

    sealed class NotificationsPreferencesEvent {
        data object OnEmailNotificationsClick: NotificationsPreferencesEvent()
        data object OnPushNotificationsClick: NotificationsPreferencesEvent()
    }

    /**
     * The when covers every subclass of the sealed event class, so adding an event needs a new
     * branch here. Each branch only delegates to the navigator.
     */
    fun onEvent(event: NotificationsPreferencesEvent) {
        when (event) {
            is NotificationsPreferencesEvent.OnEmailNotificationsClick -> navigateToEmailNotifications()
            is NotificationsPreferencesEvent.OnPushNotificationsClick -> navigateToPushNotifications()
        }
    }
}
