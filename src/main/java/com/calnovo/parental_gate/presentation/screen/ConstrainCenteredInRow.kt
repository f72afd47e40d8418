package com.calnovo.parental_gate.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope as e_2

private object ConstrainCenteredInRow : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        // Every link uses mask 6, so each offset falls back to its default.
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
