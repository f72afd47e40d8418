/*
 * Each invoke passes KeyInput.Number(9) to the onInput callback given at construction, storing
 * nothing else.
 */
package com.calnovo.parental_gate.presentation.screen

import com.calnovo.parental_gate.domain.ParentalGateInteractor

private class DigitNineClick(private val onInput: (ParentalGateInteractor.KeyInput) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onInput(ParentalGateInteractor.KeyInput.Number(9))
    }
}
