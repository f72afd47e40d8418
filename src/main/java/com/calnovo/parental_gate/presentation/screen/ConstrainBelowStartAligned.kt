package com.calnovo.parental_gate.presentation.screen

import f1.i_2
import i1.E_2
import i1.e_2
import i1.w_2

private object ConstrainBelowStartAligned : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        with(constrainAs) {
            w_2.a(g(), e().e(), 0f, 0f, 6, null)
            // The i_2.t(54) offset sits on this middle link, not the last, unlike
            // ConstrainRowStart.
            E_2.a(f(), e().d(), i_2.t(54), 0f, 4, null)
            E_2.a(d(), e().c(), 0f, 0f, 6, null)
        }
    }
}
