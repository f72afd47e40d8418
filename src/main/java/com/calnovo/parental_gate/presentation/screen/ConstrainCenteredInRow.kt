package com.calnovo.parental_gate.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainCenteredInRow : (ConstrainScope) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: ConstrainScope) {
        // Every link uses mask 6, so each offset falls back to its default.
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
