package app.billing

import app.billing.BillingResult

/**
 * Each call makes a new wrapper around the same result.
 */
internal fun BillingResult.toGiapBillingResult(): GiapBillingResult = GiapBillingResult(this)
