package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainStartOfRow(
    private val answer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Only this answer link keeps i_2.t(14); mask 6 leaves the two e() links without an
            // offset.
            top.linkTo(answer.bottom, 14.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
