/*
 * Gives the rate from a base currency to a target currency; a missing rate reads as 0.0.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class ExchangeRateDto(
    @SerializedName("base_currency")
    val baseCurrency: String? = null,
    @SerializedName("target_currency")
    val targetCurrency: String? = null,
    @SerializedName("exchange_rate")
    val exchangeRate: Double = 0.0,
)
