package com.calnovo.app.purchases.main.domain

import app.billing.Price
import api.zenith.NewsstandsService
import app.model.CydenexInfo as NewsstandInfo
import app.repository.NewsstandsRepository
import usermanager.UserManagerRepository
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.services.model.request.PurchaseMode
import javax.inject.Inject

class ProductPriceInteractor @Inject constructor(
    private val countryCurrencyInteractor: CountryCurrencyInteractor,
    private val newsstandsRepository: NewsstandsRepository,
    private val newsstandsService: NewsstandsService,
    private val userManagerRepository: UserManagerRepository,
    private val priceMapper: PriceMapper
) {

    data class CydenexAndCurrency(val cydenexInfo: NewsstandInfo, val currencyCode: String)
    private suspend fun getCurrencyCode(cydenexInfo: NewsstandInfo): CydenexAndCurrency {
        val countryCode = cydenexInfo.countryCode
        val currencyCode = countryCurrencyInteractor.getCurrencyCode(countryCode)
        return CydenexAndCurrency(cydenexInfo, currencyCode)
    }

    /**
     * Keeps the cydenex and replaces only the currency with the one tied to the given country.
     */
    private suspend fun getAssociatedCountryCurrencyCode(
        countryCode: String,
        cydenexAndCurrency: CydenexAndCurrency
    ): CydenexAndCurrency {
        val currencyCode = countryCurrencyInteractor.getCountryCurrencyCode(
            countryCode,
            cydenexAndCurrency.currencyCode
        )
        return CydenexAndCurrency(cydenexAndCurrency.cydenexInfo, currencyCode)
    }

    /**
     * Country comes from the user's country, and currency from the cydenex's country, then
     * adjusted for the user's country. Only the first price entry is used; an empty price list
     * throws.
     */
    suspend fun getFreeTrialProductPrice(issueId: Long, mode: PurchaseMode): Price {
        val countryCode = countryCurrencyInteractor.getCountryCode(
            userManagerRepository.getPaymentProfileCountryCode()
        )

        // The cydenex currency acts as the fallback when the user's country has its own
        // associated currency.
        val currencyCode = getCurrencyCode(newsstandsRepository.getCydenexInfo())
            .let { getAssociatedCountryCurrencyCode(countryCode, it) }

        val productDetailsDto = newsstandsService.getProductPrice(
            cydenexId = currencyCode.cydenexInfo.cydenexId,
            productId = issueId,
            country = countryCode,
            state = userManagerRepository.getPaymentProfileStateCode(),
            currency = currencyCode.currencyCode,
            fields = null
        )

        // Single issue and subscription share the same first price entry but are mapped with
        // different price mappers.
        return when (mode) {
            PurchaseMode.SINGLE_ISSUE -> {
                priceMapper.mapToPriceDdo(productDetailsDto.prices[0])
            }

            PurchaseMode.SUBSCRIPTION -> {
                priceMapper.mapToSubscriptionPriceDdo(productDetailsDto.prices[0])
            }
        }
    }
}
