/*
 * Gives subclasses one stateIn overload, so every screen state shares the same scope and the same
 * sharing policy.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * View model base that turns its state flows into StateFlows in the view model's scope.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Collected while the screen observes and for five seconds after, so a configuration change
     * does not restart the upstream flow.
     */
    protected fun <T> Flow<T>.stateIn(initialValue: T): StateFlow<T> =
        stateIn(viewModelScope, SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS), initialValue)

    private companion object {
        // The 5000 ms timeout is counted from the moment the last subscriber leaves. After it
        // passes, the upstream flow is cancelled, and a later collector starts it again. Meanwhile
        // the last value stays cached.
        const val STOP_TIMEOUT_MILLIS = 5_000L
    }
}
