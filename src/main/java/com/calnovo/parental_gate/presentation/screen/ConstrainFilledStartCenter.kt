package com.calnovo.parental_gate.presentation.screen

import f1.i_2
import i1.E_2
import i1.e_2
import i1.f_2
import i1.w_2

private class ConstrainFilledStartCenter(
    private val answer: f_2,
) : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        with(constrainAs) {
            w_2.a(g(), answer.b(), i_2.t(14), 0f, 4, null)
            // Mask 6 drops the offset here, while the i_2.t(14) above stays under mask 4.
            E_2.a(f(), answer.d(), 0f, 0f, 6, null)
        }
    }
}
