/*
 * An immutable value wrapper holding one exchange rate as a Double.
 */
package app.currency

data class ExchangeRate(val exchangeRate: Double)
