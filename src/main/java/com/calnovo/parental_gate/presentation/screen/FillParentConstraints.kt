/*
 * Constraint block that pins a composable's top, start and end to its parent, leaving its bottom
 * unconstrained.
 */
package com.calnovo.parental_gate.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope

internal object FillParentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
