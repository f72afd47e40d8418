package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2

private class ConstrainFilledStartCenter(
    private val answer: f_2,
) : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        with(constrainAs) {
            top.linkTo(answer.bottom, 14.dp)
            // Mask 6 drops the offset here, while the i_2.t(14) above stays under mask 4.
            start.linkTo(answer.start)
        }
    }
}
