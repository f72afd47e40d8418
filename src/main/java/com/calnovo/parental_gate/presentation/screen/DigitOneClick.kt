/*
 * Each invoke passes KeyInput.Number(1) to the onInput callback given at construction, storing
 * nothing else.
 */
package com.calnovo.parental_gate.presentation.screen

import com.calnovo.parental_gate.domain.ParentalGateInteractor

private class DigitOneClick(private val onInput: (ParentalGateInteractor.KeyInput) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onInput(ParentalGateInteractor.KeyInput.Number(1))
    }
}
