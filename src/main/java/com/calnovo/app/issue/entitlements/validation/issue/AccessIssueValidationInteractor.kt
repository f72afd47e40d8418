/*
 * Maps three entitlement flags of one issue to a bundle state, or to null when the bundle rules
 * have nothing to say.
 */
package com.calnovo.app.issue.entitlements.validation.issue

import javax.inject.Inject

/**
 * Single-issue rules of the all-access bundle: an entitled issue is read, and an issue the bundle
 * lends can be checked out (added to the library) while the user's bundle is active. Any other
 * issue is left to [ClassicIssueValidationInteractor].
 */
class AccessIssueValidationInteractor @Inject constructor() {

    fun getIssueState(
        hasAccess: Boolean,
        canCheckout: Boolean,
        hasActiveBundle: Boolean
    ): IssueValidationState? = when {
        // Access is checked first, so an entitled issue reads even with no active bundle.
        hasAccess -> IssueValidationState.Read
        // Both flags are needed: (false, true, false) gives null, not Checkout.
        hasActiveBundle && canCheckout -> IssueValidationState.Checkout
        else -> null
    }
}
