/*
 * Each invoke passes KeyInput.Number(8) to the onInput callback given at construction, storing
 * nothing else.
 */
package com.calnovo.parental_gate.presentation.screen

import com.calnovo.parental_gate.domain.ParentalGateInteractor

private class DigitEightClick(private val onInput: (ParentalGateInteractor.KeyInput) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onInput(ParentalGateInteractor.KeyInput.Number(8))
    }
}
