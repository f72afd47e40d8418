package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainBetweenAnswerAndInput(
    private val answer: ConstrainedLayoutReference,
    private val userInput: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Mask 4 leaves the i_2.t argument in force; only the trailing 0f takes its default.
            top.linkTo(answer.bottom, 14.dp)
            end.linkTo(userInput.start, 53.dp)
        }
    }
}
