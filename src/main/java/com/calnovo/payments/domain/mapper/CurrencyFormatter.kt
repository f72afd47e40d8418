/*
 * Formats an amount as currency text in the default locale's format. When the receiver string
 * resolves to an ISO currency, that currency and its usual fraction digits are used; the object
 * only forwards to the extension.
 */
package com.calnovo.payments.domain.mapper

import java.text.NumberFormat
import java.util.Currency
import util.ImageUrlHelper
import timber.log.Timber

fun String.formatPrice(amount: Double): String {
    val numberFormat = NumberFormat.getCurrencyInstance()
    if (this.isNotEmpty()) {
        try {
            // An unknown or malformed code throws here; the error is logged and the default-locale
            // currency format is kept.
            val currency = Currency.getInstance(this)
            if (currency != null) {
                numberFormat.currency = currency
                numberFormat.maximumFractionDigits = currency.defaultFractionDigits
            }
        } catch (e: Exception) {
            Timber.e("Error getting the Currency object", e)
        }
    }
    return numberFormat.format(amount)
}

/**
 * Formats amounts in a currency given by its ISO code.
 */
object CurrencyFormatter {
    fun formatPrice(currencyCode: String, amount: Double): String = currencyCode.formatPrice(amount)
}
