/*
 * Immutable price holder with display text, numeric amount and currency code, exposed only through
 * getters.
 */
package app.billing

data class GooglePrice(
    private val priceText: String,
    private val price: Double,
    private val currencyCode: String
) {
    fun getPriceText(): String = priceText

    fun getPrice(): Double = price

    fun getCurrencyCode(): String = currencyCode
}
