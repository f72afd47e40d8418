/*
 * Turns user actions on the email notifications screen into event streams for the interactor and
 * exposes the interactor's result as screen state. Reload and toggle calls each emit into their
 * own shared flow from viewModelScope. The interactor turns those flows into the LoadingState flow
 * behind state. A toggle also sends the new value to analytics, picked by notification type.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email

import app.preferences.analytics.PreferencesAnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType.NEW_ISSUES
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType.PROMOTIONS
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor
import com.calnovo.core.domain.interactor.state.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

class EmailNotificationsViewModel @Inject constructor(
    interactor: EmailNotificationsInteractor,
    private val analytics: PreferencesAnalyticsTracker
) : BaseViewModel() {
    private val reload = MutableSharedFlow<Unit>()
    private val changeNotification = MutableSharedFlow<Pair<EmailNotificationType, Boolean>>()

    /**
     * Built once, when the view model is created, from both event flows. It holds an empty
     * LoadingState until the interactor emits.
     */
    val state: StateFlow<LoadingState<EmailNotificationsInteractor.State, Throwable>> = interactor(
        reload = reload,
        changeNotification = changeNotification
    ).stateIn(LoadingState())

    /**
     * The analytics call runs only after emit returns, so it is made after the change has been
     * handed to the flow's collectors.
     */
    fun onChangeNotification(type: EmailNotificationType, value: Boolean) {
        viewModelScope.launch {
            changeNotification.emit(type to value)
            when (type) {
                PROMOTIONS -> analytics.trackMarketingNotificationsChange(value)
                NEW_ISSUES -> analytics.trackDeliveryNotificationsChange(value)
            }
        }
    }

    fun reload() {
        viewModelScope.launch {
            reload.emit(Unit)
        }
    }
}
