// Measurer is ConstraintLayout-compose's @PublishedApi internal class, reached here as the
// compiled ConstraintLayout lambdas reach it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calnovo.parental_gate.presentation.screen

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable as h0_2
import androidx.constraintlayout.compose.Measurer as A_2

internal class UserInputButtonsMeasurePolicy(
    private val measurer: A_2,
    private val measurables: List<*>,
) : (h0_2.PlacementScope) -> Unit {
    override fun invoke(scope: h0_2.PlacementScope) {
        // Each invocation reuses the same measurables list given to the constructor.
        @Suppress("UNCHECKED_CAST")
        with(measurer) { scope.performLayout(measurables as List<Measurable>) }
    }
}
