package com.calnovo.parental_gate.presentation.screen

import i1.E_2
import i1.e_2
import i1.w_2

private object ConstrainCenteredInRow : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        // Every link uses mask 6, so each offset falls back to its default.
        with(constrainAs) {
            w_2.a(g(), e().e(), 0f, 0f, 6, null)
            E_2.a(f(), e().d(), 0f, 0f, 6, null)
            E_2.a(d(), e().c(), 0f, 0f, 6, null)
        }
    }
}
