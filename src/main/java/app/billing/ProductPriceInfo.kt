/*
 * Immutable value holding initial price, tax, total and optional tax rate as text.
 */
package app.billing

data class ProductPriceInfo(
    private val initialPrice: String,
    private val tax: String,
    private val totalPrice: String,
    private val taxRate: String?,
)
