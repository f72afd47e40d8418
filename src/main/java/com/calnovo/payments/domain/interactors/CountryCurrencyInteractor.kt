/*
 * Resolves a country code by falling back from the caller's value to the payment profile and then
 * to the device locale. It maps country codes to ISO 4217 currency codes through
 * java.util.Currency. Both currency methods share currencyOf and differ only in what they return
 * when it finds nothing.
 */
package com.calnovo.payments.domain.interactors

import app.repository.NewsstandsRepository
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import usermanager.UserManagerRepository

/**
 * Finds the country a purchase is made in and the currency that goes with a country.
 */
class CountryCurrencyInteractor @Inject constructor(
    @Suppress("unused") private val newsstandsRepository: NewsstandsRepository,
    private val userManagerRepository: UserManagerRepository,
) {
    /**
     * The given country, else the user's payment profile country, else the device's country.
     */
    fun getCountryCode(userCountry: String? = null): String =
        userCountry?.takeIf { it.isNotBlank() }
            ?: userManagerRepository.getPaymentProfileCountryCode().takeIf { it.isNotBlank() }
            ?: Locale.getDefault().country

    /**
     * The currency of [countryCode], or [fallback] when the country is unknown or has none.
     */
    fun getCurrencyCode(countryCode: String?, fallback: String = DEFAULT_CURRENCY): String =
        currencyOf(countryCode) ?: fallback

    /**
     * The currency associated with [countryCode], keeping [currencyCode] when there is none.
     */
    fun getCountryCurrencyCode(countryCode: String, currencyCode: String): String =
        currencyOf(countryCode) ?: currencyCode

    private fun currencyOf(countryCode: String?): String? =
        countryCode?.takeIf { it.isNotBlank() }?.let {
            // Upper-casing makes gb and GB give the same result. getInstance throws for a country
            // it cannot map, such as a three-letter code, and runCatching turns that into null so
            // the caller's fallback is used; blank or null codes never reach the lookup.
            runCatching { Currency.getInstance(Locale("", it.uppercase(Locale.ROOT)))?.currencyCode }.getOrNull()
        }

    private companion object {
        private const val DEFAULT_CURRENCY = "USD"
    }
}
