package com.calnovo.parental_gate.presentation.screen

import I0.h0_2
import i1.A_2

class AnswerTextMeasurePolicy(
    private val measurer: A_2,
    private val measurables: List<*>,
) : (h0_2.a_2) -> Unit {
    override fun invoke(scope: h0_2.a_2) {
        // Passes the measurables captured at construction straight to measurer.h on each call.
        measurer.h(scope, measurables)
    }
}
