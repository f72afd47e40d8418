package app.billing

/**
 * Holds the display text alongside the numeric price and its currency code.
 */
internal data class GooglePrice(
    val priceText: String,
    val price: Double,
    val currencyCode: String
)
