package com.calnovo.parental_gate.presentation.screen

import f1.i_2
import i1.e_2
import i1.f_2

internal class OffsetConstraints(
    private val anchorRef: f_2,
) : Function1<e_2, Unit> {
    override fun invoke(constrainAs: e_2) {
        with(constrainAs) {
            g().a(e().e())
            // The 53 given to i_2.t is fixed, so every instance uses the same offset from
            // anchorRef.
            f().a(anchorRef.c(), i_2.t(53))
        }
    }
}
