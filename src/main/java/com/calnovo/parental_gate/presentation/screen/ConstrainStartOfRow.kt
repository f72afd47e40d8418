package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2

private class ConstrainStartOfRow(
    private val answer: f_2,
) : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        with(constrainAs) {
            // Only this answer link keeps i_2.t(14); mask 6 leaves the two e() links without an
            // offset.
            top.linkTo(answer.bottom, 14.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
