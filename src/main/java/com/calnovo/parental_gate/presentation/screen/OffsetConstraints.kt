package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2

internal class OffsetConstraints(
    private val anchorRef: f_2,
) : Function1<e_2, Unit> {
    override fun invoke(constrainAs: e_2) {
        with(constrainAs) {
            top.linkTo(parent.top)
            // The 53 given to i_2.t is fixed, so every instance uses the same offset from
            // anchorRef.
            start.linkTo(anchorRef.end, 53.dp)
        }
    }
}
