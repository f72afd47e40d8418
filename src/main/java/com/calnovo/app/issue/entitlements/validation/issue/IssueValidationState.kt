/*
 * A closed set of singleton states, so callers can match exhaustively with when and compare by
 * identity.
 */
package com.calnovo.app.issue.entitlements.validation.issue

/**
 * What the user may do with a single issue: read it (already entitled), check it out under an
 * active all-access bundle, pay for it, or nothing because it is blocked for the user or not
 * available.
 */
sealed class IssueValidationState {
    object Read : IssueValidationState()

    /**
     * Of the two issue interactors here, only the bundle rules return this state.
     */
    object Checkout : IssueValidationState()

    object PayToAccess : IssueValidationState()

    object Blocked : IssueValidationState()

    object Unavailable : IssueValidationState()
}
