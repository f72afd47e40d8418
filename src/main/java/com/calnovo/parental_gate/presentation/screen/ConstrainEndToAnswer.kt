package com.calnovo.parental_gate.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainEndToAnswer(
    private val answer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: ConstrainScope) {
        // All three links target answer with mask 6, so no explicit offset is applied.
        with(constrainAs) {
            top.linkTo(answer.bottom)
            start.linkTo(answer.start)
            end.linkTo(answer.end)
        }
    }
}
