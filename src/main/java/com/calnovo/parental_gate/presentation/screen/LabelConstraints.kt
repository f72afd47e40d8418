/*
 * Constraint block that lines up a composable's end with anchorRef's end and centers it vertically
 * on targetRef, so its horizontal and vertical placement can follow two different references.
 */
package com.calnovo.parental_gate.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LabelConstraints(
    private val anchorRef: ConstrainedLayoutReference,
    private val targetRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(anchorRef.end)
            centerVerticallyTo(targetRef)
        }
    }
}
