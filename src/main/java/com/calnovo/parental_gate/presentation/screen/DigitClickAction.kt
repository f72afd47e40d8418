/*
 * Click handler that passes the fixed key input Number(2) to the onInput callback on every
 * invocation.
 */
package com.calnovo.parental_gate.presentation.screen

import com.calnovo.parental_gate.domain.ParentalGateInteractor

internal class DigitClickAction(
    private val onInput: (ParentalGateInteractor.KeyInput) -> Unit,
) : () -> Unit {

    override fun invoke() = emitDigit()

    private fun emitDigit() = onInput(ParentalGateInteractor.KeyInput.Number(2))
}
