package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainBottomToAnswer(
    private val answer: ConstrainedLayoutReference,
    private val userInput: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(answer.bottom, 14.dp)
            // Unlike ConstrainTopToAnswerEnd, this link uses userInput.d(); mask 4 keeps the
            // i_2.t(53) argument.
            end.linkTo(userInput.start, 53.dp)
        }
    }
}
