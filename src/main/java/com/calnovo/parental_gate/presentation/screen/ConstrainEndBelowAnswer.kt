package com.calnovo.parental_gate.presentation.screen

import f1.i_2
import i1.E_2
import i1.e_2
import i1.f_2
import i1.w_2

private class ConstrainEndBelowAnswer(
    private val answer: f_2,
) : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        with(constrainAs) {
            w_2.a(g(), e().e(), 0f, 0f, 6, null)
            // Mask 4 keeps i_2.t(53); the first link, with mask 6, uses its default offset.
            E_2.a(d(), answer.d(), i_2.t(53), 0f, 4, null)
        }
    }
}
