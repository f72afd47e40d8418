package com.calnovo.payments.domain

import analytics.PaymentAnalytics
import android.app.Activity
import android.app.Application
import app.billing.BillingOutcome
import billing.BillingResponseCode
import app.billing.ProductDetailsWrapper
import billing.ProductInfo
import billing.parseProductId
import billing.toGiapBillingResult
import billing.toProductDetails
import c3.a_2
import c3.g_2
import c3.h_2
import c3.i_2
import c3.q_2
import com.android.billingclient.api.BillingClient
import app.billing.BillingFlowParams
import app.billing.BillingResult
import app.billing.ProductDetails
import com.android.billingclient.api.Purchase
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import java.util.Date
import javax.inject.Inject
import repository.GoogleIapRepository
import app.billing2.BillingService

/**
 * Implementation of [BillingService] for Google Play Billing (GIAP).
 *
 * Depends on [GoogleIapRepository] for product details queries.
 */
class GiapManager @Inject constructor(
    application: Application,
    private val googleIapRepository: cb.a_2<GoogleIapRepository>,
    private val paymentAnalytics: PaymentAnalytics,
) : BillingService {

    /**
     * The purchases listener is fixed when the client is built, so results reach callers only
     * through the callbacks stored by the latest launchPurchaseFlow.
     */
    private val billingClient: BillingClient = BillingClient.d(application)
        .b()
        .d { billingResult, purchases ->
            processPurchases(billingResult, purchases)
        }
        .a()

    init {
        // The listener ignores connection changes, so nothing here reconnects.
        billingClient.g(BillingStateListener())
    }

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
        // An offer token is used only when the product type matches the billing config's type. In
        // that case d() must be non-null and non-empty, or this line throws.
        val offerToken = if (productDetails.c() != getBillingClient().getBillingConfig().getProductType()) {
            null
        } else {
            productDetails.d()!![0].b()
        }
        // Both callbacks are overwritten on each launch, so a newer flow replaces the receivers of
        // an earlier one.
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
        // Each flow carries exactly one product.
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.a()
                .c(productDetails)
                .apply {
                    offerToken?.let { b(it) }
                }
                .a(),
        )

        val billingFlowParams = BillingFlowParams.a()
            .b(productDetailsParamsList)
            .a()

        // Results arrive later through processPurchases, not from this call.
        billingClient.c(activity, billingFlowParams)
    }

    override fun getBillingClient(): GoogleIapRepository = googleIapRepository.get()

    suspend fun acknowledgeProduct(token: String): BillingOutcome {
        val acknowledgePurchaseParams = a_2.b()
            .b(token)
            .a()
        return g_2.e(billingClient, acknowledgePurchaseParams).toGiapBillingResult()
    }

    suspend fun consumeProduct(token: String): BillingOutcome {
        val params = i_2.b()
            .b(token)
            .a()
        return g_2.f(billingClient, params).a().toGiapBillingResult()
    }

    private var purchaseCallback: ((GooglePurchase, Date) -> Unit)? = null

    private var billingErrorCallback: ((responseCode: Int) -> Unit)? = null

    private fun processPurchases(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A code of 0 counts as success. A null purchase list then reports nothing, and any other
        // code goes to the error callback.
        if (billingResult.b() == 0) {
            if (purchases != null) {
                toGooglePurchases(purchases).forEach {
                    // transactedDate was built from e().toString(), so toLong() turns it back into
                    // the number passed to Date.
                    purchaseCallback?.invoke(it, Date(it.transactedDate.toLong()))
                }
            }
        } else {
            billingErrorCallback?.invoke(billingResult.b())
        }
    }

    private fun handleBillingResult(
        productDetails: ProductDetails,
        subscriptionId: Int?,
        productTypeId: Int?,
        onBillingError: (Int) -> Unit,
        responseCode: Int,
    ) {
        // Analytics are logged only for an ok code, but onBillingError receives every code, ok
        // included.
        if (responseCode == BillingResponseCode.ok) {
            paymentAnalytics.logPurchase(
                productId = productDetails.productId,
                type = productDetails.parseProductId(),
                transactionId = productDetails.a()?.a() ?: "",
                subscriptionId = subscriptionId,
                productTypeId = productTypeId,
            )
        }
        onBillingError(responseCode)
    }

    fun toGooglePurchases(purchases: List<Purchase>): List<GooglePurchase> = purchases.map {
        GooglePurchase(
            productId = it.products.first(),
            purchaseToken = it.purchaseToken,
            transactedDate = it.e().toString(),
            packageName = it.packageName,
            orderId = it.a(),
        )
    }

    suspend fun queryPurchases(params: com.android.billingclient.api.g_2) = g_2.g(
        billingClient,
        params,
    )

    suspend fun queryProductDetails(params: q_2) = g_2.h(
        billingClient,
        params,
    )

    // Connection state changes are ignored.
    private class BillingStateListener : h_2 {
        override fun a(billingResult: BillingResult) = Unit
        override fun b() = Unit
    }
}
