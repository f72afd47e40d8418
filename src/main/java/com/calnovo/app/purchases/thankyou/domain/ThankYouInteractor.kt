/*
 * Wraps two purchase-related calls for the thank-you screen: clearing the stored last-issue
 * purchase data through the user manager repository, and fetching an exchange rate for a target
 * currency from the commerce service.
 */
package com.calnovo.app.purchases.thankyou.domain

import com.calnovo.services.model.response.ExchangeRateDto
import api.zenith.CommerceService
import javax.inject.Inject
import app.currency.toExchangeRate
import timber.log.Timber
import usermanager.UserManagerRepository

/**
 * Interactor for the thank you screen for purchase flow.
 */
public class ThankYouInteractor @Inject constructor(
        private val commerceService: CommerceService,
        private val userManagerRepository: UserManagerRepository
) {

    public fun cleanUpLastIssueProfileToPurchaseData() {
        userManagerRepository.clearLastIssueToPurchase()
    }

    public suspend fun getExchangeRate(targetCurrency: String?): Double? {
            // A null currency is sent as an empty string. Only the first returned rate is used,
            // and an empty list is logged and yields null.
            return with(commerceService.getExchangeRates(targetCurrency.orEmpty())) {
                if (isNotEmpty()) {
                    this[0].toExchangeRate().exchangeRate
                } else {
                    Timber.e("Unable to get exchangedRateList. Target currency: $targetCurrency")
                    null
                }
            }
        }
}
