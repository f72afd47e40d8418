/*
 * Gives every view model one way to expose a flow as a StateFlow that lives as long as the view
 * model.
 */
package com.calnovo.app.base.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * View model base: flows are turned into state held in the view model's scope. The upstream keeps
 * running five seconds after the last collector leaves, so a configuration change does not
 * restart it.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * This one-argument form hides the library overload, so subclasses always share viewModelScope
     * and one sharing policy. The state holds initialValue until the upstream first emits, and
     * collection ends when viewModelScope is cancelled as the view model is cleared.
     */
    protected fun <T> Flow<T>.stateIn(initialValue: T): StateFlow<T> =
        stateIn(viewModelScope, SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS), initialValue)

    private companion object {
        // When the timeout ends, the upstream stops, but the last value stays as the state's
        // value, and a new collector starts the upstream again.
        const val STOP_TIMEOUT_MILLIS = 5_000L
    }
}
