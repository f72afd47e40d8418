package com.calnovo.parental_gate.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2

private class ConstrainCenteredWithPadding(
    private val answer: f_2,
) : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        // Mask 6 on every link means the 0f arguments are ignored and defaults apply.
        with(constrainAs) {
            top.linkTo(answer.bottom)
            start.linkTo(answer.start)
            end.linkTo(answer.end)
        }
    }
}
