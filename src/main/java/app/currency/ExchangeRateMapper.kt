/*
 * Maps a service response object onto the app's ExchangeRate value.
 */
package app.currency

import com.calnovo.services.model.response.ExchangeRateDto

fun ExchangeRateDto.toExchangeRate() = ExchangeRate(exchangeRate)
