/*
 * Exposes parental gate screen state that the interactor builds from three event streams, held via
 * stateIn with LoadingState(). Each UI callback launches a coroutine in viewModelScope to emit
 * into its stream, and the gate is logged as shown at construction.
 */
package com.calnovo.parental_gate.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel as ViewModel
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.parental_gate.domain.Analytics
import com.calnovo.parental_gate.domain.ParentalGateInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ParentalGateViewModel @Inject constructor(
    interactor: ParentalGateInteractor,
    analytics: Analytics,
) : ViewModel() {

    /**
     * No replay or buffer: each emit suspends until collectors receive it, and events emitted with
     * no collector are lost.
     */
    private val exitFlow = MutableSharedFlow<Unit>()
    private val inputFlow = MutableSharedFlow<ParentalGateInteractor.KeyInput>()
    private val submitFlow = MutableSharedFlow<Unit>()

    init { analytics.logGateShown() }

    val state = interactor(exitFlow, inputFlow, submitFlow).stateIn(
        LoadingState(),
    )

    fun onCompositionExit() {
        viewModelScope.launch { exitFlow.emit(Unit) }
    }

    fun onInputClick(input: ParentalGateInteractor.KeyInput) {
        viewModelScope.launch { inputFlow.emit(input) }
    }

    fun onSubmitClick() {
        viewModelScope.launch { submitFlow.emit(Unit) }
    }
}
