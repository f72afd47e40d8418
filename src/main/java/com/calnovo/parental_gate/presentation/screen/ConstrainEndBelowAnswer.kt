package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainEndBelowAnswer(
    private val answer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            // Mask 4 keeps i_2.t(53); the first link, with mask 6, uses its default offset.
            end.linkTo(answer.start, 53.dp)
        }
    }
}
