package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainTopToAnswerEnd(
    private val answer: ConstrainedLayoutReference,
    private val userInput: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // The last two arguments of each link are the default-argument mask and marker.
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(answer.bottom, 14.dp)
            // This link anchors to userInput.c() with i_2.t(53); mask 4 keeps that value and
            // defaults the 0f.
            start.linkTo(userInput.end, 53.dp)
        }
    }
}
