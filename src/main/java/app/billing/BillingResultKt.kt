/*
 * Wraps a Play Billing result in the app's own GiapBillingResult type.
 */
package app.billing

import com.android.billingclient.api.BillingResult

internal fun BillingResult.toGiapBillingResult(): GiapBillingResult = GiapBillingResult(this)
