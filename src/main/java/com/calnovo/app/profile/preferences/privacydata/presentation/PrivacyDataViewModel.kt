/*
 * Exposes the interactor's do-not-sell state as a StateFlow and feeds user changes back into it.
 * Switch changes are emitted into a shared flow that the interactor receives, and the state is
 * seeded with an empty LoadingState until the interactor emits.
 */
package com.calnovo.app.profile.preferences.privacydata.presentation

import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.presentation.BaseViewModel
import com.calnovo.app.profile.preferences.privacydata.domain.DoNotSellTracker
import com.calnovo.app.profile.preferences.privacydata.domain.PrivacyDataInteractor
import com.calnovo.core.domain.interactor.state.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PrivacyDataViewModel @Inject constructor(
    interactor: PrivacyDataInteractor,
    private val analytics: DoNotSellTracker,
) : BaseViewModel() {

    private val doNotSellMyDataChangeFlow = MutableSharedFlow<Boolean>()

    val state: StateFlow<LoadingState<PrivacyDataInteractor.DoNotSellState, Throwable>> = interactor
        .invoke(
            doNotSellMyDataChangeFlow = doNotSellMyDataChangeFlow,
        )
        .stateIn(LoadingState())

    fun onDoNotSellMyDataChange(value: Boolean) {
        // Emitting can suspend until collectors take the value, so it runs in viewModelScope
        // instead of blocking the caller, and tracking runs right away without waiting for it.
        viewModelScope.launch {
            doNotSellMyDataChangeFlow.emit(value)
        }

        analytics.trackDoNotSellMyData(value)
    }
}
