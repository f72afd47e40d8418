package app.billing

import app.billing.BillingResult

/**
 * Wraps a BillingResult so callers see only the BillingOutcome type.
 */
data class GiapBillingResult(
    private val billingResult: BillingResult
) : BillingOutcome
