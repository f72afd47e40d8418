/*
 * Immutable value grouping a product's billing, introductory-offer billing, currency and
 * free-trial period.
 */
package app.billing

data class ProductInfo(
    private val productId: String,
    private val title: String,
    val billing: BillingInfo?,
    val introductoryOfferBilling: BillingInfo?,
    val currencyCode: String,
    val freeTrialPeriod: String,
)
