package com.calnovo.parental_gate.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2

/**
 * Ties the constrained element to anchorRef and targetRef, both supplied by the caller.
 */
internal class LabelConstraints(
    private val anchorRef: f_2,
    private val targetRef: f_2,
) : Function1<e_2, Unit> {
    override fun invoke(constrainAs: e_2) {
        with(constrainAs) {
            end.linkTo(anchorRef.end)
            centerVerticallyTo(targetRef)
        }
    }
}
