package com.calnovo.payments.domain.mapper

import app.billing.Subscription
import com.calnovo.services.model.response.SubscriptionDto

interface SubscriptionMapper {
    /**
     * Called from a coroutine. countryCode applies to the whole list.
     */
    suspend fun mapToSubscriptionDdos(list: List<SubscriptionDto>, currencyCode: String?): List<Subscription>

    // The name the issue mapper uses for the member above.
    suspend fun mapToSubscriptionDdo(list: List<SubscriptionDto>, currencyCode: String?): List<Subscription> =
        mapToSubscriptionDdos(list, currencyCode)
}
