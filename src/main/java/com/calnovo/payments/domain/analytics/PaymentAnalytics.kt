/*
 * Turns a completed store purchase into one analytics action, passing every value to the
 * repository as a string parameter.
 */
package com.calnovo.payments.domain.analytics

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

/**
 * Tracks store purchases.
 */
class PaymentAnalytics @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
) {
    /**
     * Logs a purchase that the store reported as completed.
     */
    fun logPurchase(
        productId: String,
        type: String,
        transactionId: String,
        subscriptionId: Int?,
        productTypeId: Int?,
    ) {
        val params = buildMap {
            put("ProductId", productId)
            put("Type", type)
            put("TransactionId", transactionId)
            // Null ids are left out of the map rather than sent as text; a subscription id of 7 is
            // sent as the string 7.
            subscriptionId?.let { put("SubscriptionId", it.toString()) }
            productTypeId?.let { put("ProductTypeId", it.toString()) }
        }
        analyticsRepository.trackAction("EventPurchase", params)
    }
}
