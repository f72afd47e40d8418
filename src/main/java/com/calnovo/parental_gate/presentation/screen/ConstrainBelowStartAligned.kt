package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainBelowStartAligned : (ConstrainScope) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            // The i_2.t(54) offset sits on this middle link, not the last, unlike
            // ConstrainRowStart.
            start.linkTo(parent.start, 54.dp)
            end.linkTo(parent.end)
        }
    }
}
