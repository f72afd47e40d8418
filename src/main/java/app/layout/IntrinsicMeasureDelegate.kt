package app.layout

import I0.P_2
import K0.J_2
import Z.v0_2
import Z.v1_2

/**
 * Delegates intrinsic measurement to the [P_2]
 */
class IntrinsicMeasureDelegate(
    private val measurable: J_2,
    mPolicy: P_2
) {
    /**
     * State holding the current [P_2], used to measure the measurable.
     *
     */
    private val policyState: v0_2<P_2> = v1_2.j(mPolicy)

    /**
     * currently used [P_2].
     */
    private var policy: P_2
        get() = policyState.getValue_2()
        set(value) {
            // All reads go through policyState, so this write is the only place the policy
            // changes. The measurable stays fixed from construction.
            policyState.setValue(value)
        }

    /**
     * Calculates the minimum height of the measurable when bound with the given width
     */
    fun minHeightForWidthMode(constraintValue: Int): Int =
        policy.minIntrinsicHeight(
            measurable.l0(), measurable.G(), constraintValue
        )

    /**
     * Calculates the minimum width of the measurable when bound with the given height
     */
    fun minWidthForWidthMode(constraintValue: Int): Int =
        policy.minIntrinsicWidth(
            measurable.l0(), measurable.G(), constraintValue
        )

    /**
     * Calculates the minimum height of the measurable when bound with the given width
     */
    fun minHeightForHeightMode(constraintValue: Int): Int =
        policy.minIntrinsicHeight(
            measurable.l0(), measurable.F(), constraintValue
        )

    /**
     * Calculates the minimum width of the measurable when bound with the given height
     */
    fun minWidthForHeightMode(constraintValue: Int): Int =
        policy.minIntrinsicWidth(
            measurable.l0(), measurable.F(), constraintValue
        )

    /**
     * Calculates the maximum height of the measurable when bound with the given width
     */
    fun maxHeightForWidthMode(constraintValue: Int): Int =
        policy.maxIntrinsicHeight(
            measurable.l0(), measurable.G(), constraintValue
        )

    /**
     * Calculates the maximum width of the measurable when bound with the given height
     */
    fun maxWidthForWidthMode(constraintValue: Int): Int =
        policy.maxIntrinsicWidth(
            measurable.l0(), measurable.G(), constraintValue
        )

    /**
     * Calculates the maximum height of the measurable when bound with the given width
     */
    fun maxHeightForHeightMode(constraintValue: Int): Int =
        policy.maxIntrinsicHeight(
            measurable.l0(), measurable.F(), constraintValue
        )

    /**
     * Calculates the maximum width of the measurable when bound with the given height
     */
    fun maxWidthForHeightMode(constraintValue: Int): Int =
        policy.maxIntrinsicWidth(
            measurable.l0(), measurable.F(), constraintValue
        )

    /**
     * Replaces the policy used by all eight intrinsic methods from their next call on. Width-mode
     * methods pass measurable.G() and height-mode methods pass measurable.F(), with
     * measurable.l0() first in each. That split holds whichever policy is set.
     */
    fun updatePolicy(policy: P_2) {
        this.policy = policy
    }
}
