package com.calnovo.parental_gate.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope as e_2

/**
 * Holds no state, so one shared object serves every use.
 */
internal object FillParentConstraints : Function1<e_2, Unit> {
    override fun invoke(constrainAs: e_2) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
