package com.calnovo.parental_gate.presentation.screen

import f1.i_2
import i1.E_2
import i1.e_2
import i1.f_2
import i1.w_2

private class ConstrainTrailingToAnswer(
    private val answer: f_2,
) : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        with(constrainAs) {
            // Only this first link carries i_2.t(14) (mask 4); the two e() links use mask 6.
            w_2.a(g(), answer.b(), i_2.t(14), 0f, 4, null)
            E_2.a(f(), e().d(), 0f, 0f, 6, null)
            E_2.a(d(), e().c(), 0f, 0f, 6, null)
        }
    }
}
