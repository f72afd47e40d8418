/*
 * Adapts a Play Billing result to BillingOutcome by holding it privately.
 */
package app.billing

import com.android.billingclient.api.BillingResult

data class GiapBillingResult(
    private val billingResult: BillingResult
) : BillingOutcome
