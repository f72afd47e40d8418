package com.calnovo.parental_gate.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainCenteredWithPadding(
    private val answer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: ConstrainScope) {
        // Mask 6 on every link means the 0f arguments are ignored and defaults apply.
        with(constrainAs) {
            top.linkTo(answer.bottom)
            start.linkTo(answer.start)
            end.linkTo(answer.end)
        }
    }
}
