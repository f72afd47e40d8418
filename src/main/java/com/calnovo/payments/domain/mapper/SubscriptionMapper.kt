package com.calnovo.payments.domain.mapper

import app.billing.Subscription
import com.calnovo.services.model.response.SubscriptionDto

interface SubscriptionMapper {
    /**
     * Called from a coroutine. countryCode applies to the whole list.
     */
    suspend fun mapSubscriptions(subscriptions: List<SubscriptionDto>, countryCode: String): List<Subscription>
}
