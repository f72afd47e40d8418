package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainSpacedAroundAnswer(
    private val answer: ConstrainedLayoutReference,
    private val userInput: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: ConstrainScope) {
        // Same links as ConstrainTopToAnswerEnd; mask 4 on both keeps the i_2.t margins in force.
        with(constrainAs) {
            top.linkTo(answer.bottom, 14.dp)
            start.linkTo(userInput.end, 53.dp)
        }
    }
}
