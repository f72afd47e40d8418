/*
 * A single-method contract for a screen that hands out its CoordinatorLayout.
 */
package ui

import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A host whose coordinator layout children anchor snackbars to.
 */
interface CoordinatorLayoutProvider {
    fun getCoordinatorLayout(): CoordinatorLayout
}
