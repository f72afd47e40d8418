package com.calnovo.parental_gate.presentation.screen

import i1.e_2

/**
 * Holds no state, so one shared object serves every use.
 */
internal object FillParentConstraints : Function1<e_2, Unit> {
    override fun invoke(constrainAs: e_2) {
        with(constrainAs) {
            g().a(e().e())
            f().a(e().d())
            d().a(e().c())
        }
    }
}
