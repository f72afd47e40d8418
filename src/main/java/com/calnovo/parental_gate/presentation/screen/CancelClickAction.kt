/*
 * Click handler that, when invoked, passes ParentalGateInteractor.KeyInput.Backspace to the
 * onInput callback.
 */
package com.calnovo.parental_gate.presentation.screen

import com.calnovo.parental_gate.domain.ParentalGateInteractor

internal class CancelClickAction(
    private val onInput: (ParentalGateInteractor.KeyInput) -> Unit,
) : () -> Unit {

    override fun invoke() = emitCancel()

    private fun emitCancel() = onInput(ParentalGateInteractor.KeyInput.Backspace)
}
