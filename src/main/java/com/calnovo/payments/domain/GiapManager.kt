/*
 * Wraps Google Play Billing for the payments domain: one BillingClient, connected at construction,
 * launches purchase flows, acknowledges or consumes tokens and queries history and product
 * details, while getProductDetails goes through a lazily obtained GoogleIapRepository.
 * launchPurchaseFlow stores the caller's success and error callbacks in two fields, and the
 * client's purchase listener, processPurchases, later reads them: successful updates become
 * GooglePurchase objects passed with their purchase time as a Date, and other response codes go
 * through handleBillingResult to the error callback. Because the fields hold one pair, updates
 * before the first launch are dropped and each new flow replaces the previous callbacks.
 */
package com.calnovo.payments.domain

import com.calnovo.payments.domain.analytics.PaymentAnalytics
import android.app.Activity
import android.app.Application
import app.billing.BillingOutcome
import com.android.billingclient.api.BillingClient.BillingResponseCode
import app.billing.ProductDetailsWrapper
import app.billing.ProductWrapper as ProductInfo
import app.billing.parseProductId
import app.billing.toGiapBillingResult
import app.billing.toProductDetails
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import java.util.Date
import javax.inject.Inject
import com.calnovo.payments.domain.repositories.GoogleIapRepository
import app.billing2.BillingService

/**
 * Implementation of [BillingService] for Google Play Billing (GIAP).
 *
 * Depends on [GoogleIapRepository] for product details queries.
 */
class GiapManager @Inject constructor(
    application: Application,
    private val googleIapRepository: dagger.Lazy<GoogleIapRepository>,
    private val paymentAnalytics: PaymentAnalytics,
) : BillingService {

    /**
     * Built once per manager, with pending purchases enabled for one-time products; purchase
     * updates from every flow arrive at processPurchases.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .setListener { billingResult, purchases ->
            processPurchases(billingResult, purchases)
        }
        .build()

    init {
        billingClient.startConnection(BillingStateListener())
    }

    /**
     * Asks the repository's getProductDetails for the id and mode, converts the query result to
     * ProductDetails and wraps it so callers get a ProductInfo.
     */
    override suspend fun getProductDetails(productId: String, type: PurchaseMode): ProductInfo {
        val queryProductDetailsResult = getBillingClient()
            .getProductDetails(productId, type)
        val productDetails = queryProductDetailsResult.toProductDetails()
        return ProductDetailsWrapper(productDetails)
    }

    override fun launchPurchaseFlow(
        activity: Activity,
        productDetails: ProductInfo,
        onPurchaseUpdated: (GooglePurchase, Date) -> Unit,
        onBillingError: (Int) -> Unit,
        subscriptionId: Int?,
        productTypeId: Int?,
    ) {
        val productDetails = productDetails.toProductDetails()
        // Only a product whose type equals the repository's subscription type gets an offer token,
        // taken from its first subscription offer; such a product needs a non-null, non-empty
        // offer list or this throws. Other products get a null token, so setOfferToken is skipped
        // below.
        val offerToken = if (productDetails.productType != getBillingClient().productType.subsType) {
            null
        } else {
            productDetails.subscriptionOfferDetails!![0].offerToken
        }
        // Both fields are replaced on every launch, so only the latest flow's callbacks see later
        // purchase updates; the error callback binds handleBillingResult to this flow's product
        // and ids.
        purchaseCallback = onPurchaseUpdated
        billingErrorCallback = { responseCode ->
            handleBillingResult(
                productDetails,
                subscriptionId,
                productTypeId,
                onBillingError,
                responseCode,
            )
        }
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .apply {
                    offerToken?.let { setOfferToken(it) }
                }
                .build(),
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * dagger.Lazy creates the repository on the first get() and returns that same instance on
     * later calls.
     */
    override fun getBillingClient(): GoogleIapRepository = googleIapRepository.get()

    suspend fun acknowledgeProduct(token: String): BillingOutcome {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token)
            .build()
        return billingClient.acknowledgePurchase(acknowledgePurchaseParams).toGiapBillingResult()
    }

    suspend fun consumeProduct(token: String): BillingOutcome {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(token)
            .build()
        // Only the BillingResult of the consume result is mapped; the purchase token it carries is
        // not returned.
        return billingClient.consumePurchase(params).billingResult.toGiapBillingResult()
    }

    private var purchaseCallback: ((GooglePurchase, Date) -> Unit)? = null

    private var billingErrorCallback: ((responseCode: Int) -> Unit)? = null

    private fun processPurchases(billingResult: BillingResult, purchases: List<Purchase>?) {
        // 0 is BillingResponseCode.OK; an OK result with null purchases calls nothing, and every
        // other code goes to billingErrorCallback.
        if (billingResult.responseCode == 0) {
            if (purchases != null) {
                toGooglePurchases(purchases).forEach {
                    // transactedDate holds purchaseTime in milliseconds as text, so a purchaseTime
                    // of 1500 becomes "1500" and then Date(1500).
                    purchaseCallback?.invoke(it, Date(it.transactedDate.toLong()))
                }
            }
        } else {
            billingErrorCallback?.invoke(billingResult.responseCode)
        }
    }

    /**
     * Logs the purchase to analytics only when responseCode is OK, then forwards responseCode to
     * onBillingError in every case.
     */
    private fun handleBillingResult(
        productDetails: ProductDetails,
        subscriptionId: Int?,
        productTypeId: Int?,
        onBillingError: (Int) -> Unit,
        responseCode: Int,
    ) {
        if (responseCode == BillingResponseCode.OK) {
            paymentAnalytics.logPurchase(
                productId = productDetails.productId,
                type = productDetails.parseProductId(),
                transactionId = productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: "",
                subscriptionId = subscriptionId,
                productTypeId = productTypeId,
            )
        }
        onBillingError(responseCode)
    }

    // The names the payments repository uses: an in-app purchase is acknowledged and a consumable
    // one consumed by its purchase token once the order is placed.
    suspend fun purchaseInApp(token: String): BillingOutcome = acknowledgeProduct(token)

    /**
     * Goes to consumeProduct, so this token is consumed rather than acknowledged.
     */
    suspend fun purchaseSubscription(token: String): BillingOutcome = consumeProduct(token)

    suspend fun queryPurchaseHistory(params: com.android.billingclient.api.QueryPurchaseHistoryParams) = queryPurchases(params)

    /**
     * Each Purchase maps to one GooglePurchase using only its first product id; a purchase with an
     * empty product list makes first() throw.
     */
    fun toGooglePurchases(purchases: List<Purchase>): List<GooglePurchase> = purchases.map {
        GooglePurchase(
            productId = it.products.first(),
            purchaseToken = it.purchaseToken,
            transactedDate = it.purchaseTime.toString(),
            packageName = it.packageName,
            orderId = it.orderId,
        )
    }

    /**
     * Calls the billing library's suspending queryPurchaseHistory extension on the shared client.
     */
    suspend fun queryPurchases(params: com.android.billingclient.api.QueryPurchaseHistoryParams) = billingClient.queryPurchaseHistory(
        params,
    )

    suspend fun queryProductDetails(params: QueryProductDetailsParams) = billingClient.queryProductDetails(
        params,
    )

    // Connection state changes are ignored.
    private class BillingStateListener : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) = Unit
        override fun onBillingServiceDisconnected() = Unit
    }
}
