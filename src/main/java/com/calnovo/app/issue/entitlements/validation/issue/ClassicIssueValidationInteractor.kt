/*
 * Picks exactly one state for an issue from three flags, tested in a fixed priority order, and
 * never returns null.
 */
package com.calnovo.app.issue.entitlements.validation.issue

import javax.inject.Inject

/**
 * Single-issue rules of a plain purchase: an entitled issue is read; otherwise the issue is sold
 * unless it is blocked for the user or not available at all.
 */
class ClassicIssueValidationInteractor @Inject constructor() {

    fun getIssueState(
        hasAccess: Boolean,
        isBlocked: Boolean,
        isAvailable: Boolean
    ): IssueValidationState = when {
        hasAccess -> IssueValidationState.Read
        // Blocked is tested before availability, so (false, true, false), blocked and unavailable,
        // reports Blocked.
        isBlocked -> IssueValidationState.Blocked
        !isAvailable -> IssueValidationState.Unavailable
        else -> IssueValidationState.PayToAccess
    }
}
