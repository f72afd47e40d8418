// Measurer is ConstraintLayout-compose's @PublishedApi internal class, reached here as the
// compiled ConstraintLayout lambdas reach it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class AnswerTextMeasurePolicy(
    private val measurer: Measurer,
    private val measurables: List<*>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Passes the measurables captured at construction straight to measurer.performLayout on each call.
        @Suppress("UNCHECKED_CAST")
        with(measurer) { scope.performLayout(measurables as List<Measurable>) }
    }
}
