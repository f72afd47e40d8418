package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainFilledStartCenter(
    private val answer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(answer.bottom, 14.dp)
            // Mask 6 drops the offset here, while the i_2.t(14) above stays under mask 4.
            start.linkTo(answer.start)
        }
    }
}
