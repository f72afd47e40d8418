package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2

private class ConstrainSpacedAroundAnswer(
    private val answer: f_2,
    private val userInput: f_2,
) : (e_2) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: e_2) {
        // Same links as ConstrainTopToAnswerEnd; mask 4 on both keeps the i_2.t margins in force.
        with(constrainAs) {
            top.linkTo(answer.bottom, 14.dp)
            start.linkTo(userInput.end, 53.dp)
        }
    }
}
