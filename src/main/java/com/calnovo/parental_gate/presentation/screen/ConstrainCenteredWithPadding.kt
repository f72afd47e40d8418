package com.calnovo.parental_gate.presentation.screen

import i1.E_2
import i1.e_2
import i1.f_2
import i1.w_2

private class ConstrainCenteredWithPadding(
    private val answer: f_2,
) : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        // Mask 6 on every link means the 0f arguments are ignored and defaults apply.
        with(constrainAs) {
            w_2.a(g(), answer.b(), 0f, 0f, 6, null)
            E_2.a(f(), answer.d(), 0f, 0f, 6, null)
            E_2.a(d(), answer.c(), 0f, 0f, 6, null)
        }
    }
}
