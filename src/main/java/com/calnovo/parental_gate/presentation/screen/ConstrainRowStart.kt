package com.calnovo.parental_gate.presentation.screen

import f1.i_2
import i1.E_2
import i1.e_2
import i1.w_2

private object ConstrainRowStart : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        with(constrainAs) {
            w_2.a(g(), e().e(), 0f, 0f, 6, null)
            E_2.a(f(), e().d(), 0f, 0f, 6, null)
            // Only this last link keeps its i_2.t(54) argument; mask 6 elsewhere drops the
            // offsets.
            E_2.a(d(), e().c(), i_2.t(54), 0f, 4, null)
        }
    }
}
