package com.calnovo.parental_gate.presentation.screen

import f1.i_2
import i1.E_2
import i1.e_2
import i1.f_2
import i1.w_2

private class ConstrainSpacedAroundAnswer(
    private val answer: f_2,
    private val userInput: f_2,
) : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        // Same links as ConstrainTopToAnswerEnd; mask 4 on both keeps the i_2.t margins in force.
        with(constrainAs) {
            w_2.a(g(), answer.b(), i_2.t(14), 0f, 4, null)
            E_2.a(f(), userInput.c(), i_2.t(53), 0f, 4, null)
        }
    }
}
