package com.calnovo.parental_gate.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainCenteredToAnswer(
    private val answer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: ConstrainScope) {
        // Same three answer links as ConstrainEndToAnswer; mask 6 defaults every offset argument.
        with(constrainAs) {
            top.linkTo(answer.bottom)
            start.linkTo(answer.start)
            end.linkTo(answer.end)
        }
    }
}
