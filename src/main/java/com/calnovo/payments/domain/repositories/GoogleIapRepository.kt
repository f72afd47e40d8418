/*
 * Declares the Play billing operations the payments code calls, all suspending so they can wait on
 * the billing client. Product type names are read from productType and passed as plain strings to
 * requestPurchasesList. The last four members are default methods that forward to the abstract
 * ones under other names, so an implementation supplies only the abstract members and gets the
 * aliases with them; overriding an alias would make it stop matching its target.
 */
package com.calnovo.payments.domain.repositories

import app.billing.BillingOutcome
import app.billing.GooglePrice
import app.billing.ProductInfo
import app.billing.ProductWrapper
import app.billing.domain.ProductTypeSource
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode

/**
 * Google Play in-app billing as the payments code uses it (implemented by GiapPaymentsRepository
 * over the Play Billing client).
 */
interface GoogleIapRepository {
    /**
     * The Play product type names ("inapp", "subs").
     */
    val productType: ProductTypeSource

    /**
     * Where store products come from; the same product type names as [productType].
     */
    val productSource: ProductTypeSource

    /**
     * The store product for [sku], looked up as a one-time product or a subscription by [mode].
     */
    suspend fun getProductDetails(sku: String, mode: PurchaseMode): ProductWrapper

    /**
     * Acknowledges a non-consumable purchase by its purchase token.
     */
    suspend fun purchaseInApp(sku: String): BillingOutcome

    /**
     * The purchases of the given product type in the store's purchase history.
     */
    suspend fun requestPurchasesList(productTypeParam: String): List<GooglePurchase>

    /**
     * The store's offer of the subscription [productId].
     */
    suspend fun requestGoogleSubscriptionPrice(productId: String): ProductInfo

    /**
     * Consumes a consumable purchase by its purchase token.
     */
    suspend fun purchaseSubscription(productId: String): BillingOutcome

    /**
     * The store price of the one-time product [sku].
     */
    suspend fun requestSinglePurchaseGooglePlayPrice(sku: String): GooglePrice

    // The names the callers use for the members above.
    suspend fun acknowledgePurchase(purchaseToken: String): BillingOutcome = purchaseInApp(purchaseToken)

    suspend fun consumePurchase(purchaseToken: String): BillingOutcome = purchaseSubscription(purchaseToken)

    /**
     * Adds only a name: the sku goes straight through to requestSinglePurchaseGooglePlayPrice.
     */
    suspend fun getGooglePrice(sku: String): GooglePrice = requestSinglePurchaseGooglePlayPrice(sku)

    /**
     * Adds only a name: the sku goes straight through to requestGoogleSubscriptionPrice, whose
     * parameter is called productId.
     */
    suspend fun getProductInfo(sku: String): ProductInfo = requestGoogleSubscriptionPrice(sku)
}
