/*
 * Builds order requests for store purchases, posts them to the commerce service and settles Google
 * Play purchases afterwards. makePurchase builds a base order itself and picks a free, promo or
 * regular request. submitGooglePurchase and submitGoogleIap share buildOrderRequest and both go
 * through postGoogleIapOrder, which fills ids from the newsstands repository, posts the order and
 * then acknowledges or consumes the purchase token on the store. postOrder and postPromoOrder set
 * the cydenex id on the request just before it is sent. verifyEntitlement polls a separate
 * entitlement check and is independent of the ordering calls.
 */
package com.calnovo.payments.domain.interactors

import app.billing.Price
import app.billing.Product
import app.billing.Subscription
import com.calnovo.payments.domain.analytics.PaymentAnalytics
import com.calnovo.payments.domain.repositories.GoogleIapRepository
import api.zenith.CommerceService
import api.zenith.NewsstandsService
import app.configuration.ConfigurationRepository
import usermanager.UserManagerRepository
import app.repository.NewsstandsRepository
import com.calnovo.services.model.exception.CalnovoVerificationException
import com.calnovo.services.model.request.GoogleIapOrderRequestDto
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.OrderRequestDto
import com.calnovo.services.model.request.PromoOrderRequestDto
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.OrderResponseDto
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.delay

class PurchaseInteractor @Inject constructor(
    private val commerceService: CommerceService,
    private val newsstandsService: NewsstandsService,
    private val newsstandsRepository: NewsstandsRepository,
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val countryCurrencyInteractor: CountryCurrencyInteractor,
    private val paymentAnalytics: PaymentAnalytics,
    private val giapRepository: GoogleIapRepository,
    @Named("projectId") projectId: Int,
    @param:Named("applicationId") private val sourceApplicationId: Int,
) {
    /**
     * Read from the configuration repository once, on first access, and reused on every later
     * read.
     */
    private val configValue: Int by lazy {
        configurationRepository.getConfigValue()
    }

    /**
     * Delegates the lookup to countryCurrencyInteractor; makePurchase uses the result as the
     * order's currency.
     */
    suspend fun fetchCurrencyCode(
        countryCode: String,
    ): String = countryCurrencyInteractor.getCurrencyCode(countryCode, "")

    /**
     * Base order for both Google IAP submissions, stamped with the caller's transactedDate rather
     * than the current time that makePurchase uses.
     */
    private fun buildOrderRequest(
        price: Price?,
        transactedDate: Date,
    ): OrderRequestDto = OrderRequestDto().apply {
        userId = userManagerRepository.getUserId()
        countryCode = countryCurrencyInteractor.getCountryCode()
        stateCode = userManagerRepository.getPaymentProfileStateCode()
        sourceApplicationId = this@PurchaseInteractor.sourceApplicationId
        type = 2
        sourceType = 1
        this.transactedDate = transactedDate
        distributionPlatform = 3
        paymentHandler = "google_play"
        // When the price or its currency code is null, currencyCode keeps whatever default
        // OrderRequestDto gives it.
        price?.getCurrencyCode()?.let { currencyCode = it }
    }

    suspend fun makePurchase(
        transactionProductId: Int,
        transactionPriceId: Int,
        coupon: Price.Coupon? = null,
        paymentMethodNonce: String? = null,
        deviceData: String? = null,
        isFree: Boolean = false,
    ): OrderResponseDto {
        // Here the currency comes from the user's country, not from a Price as in
        // buildOrderRequest.
        val countryCode = countryCurrencyInteractor.getCountryCode()
        val currencyCode = fetchCurrencyCode(countryCode)
        val order = OrderRequestDto().apply {
            distributionPlatform = 3
            paymentHandler = "google_play"
            sourceApplicationId = this@PurchaseInteractor.sourceApplicationId
            type = 2
            sourceType = 1
            userId = userManagerRepository.getUserId()
            this.countryCode = countryCode
            stateCode = userManagerRepository.getPaymentProfileStateCode()
            transactedDate = Date()
            this.currencyCode = currencyCode
            // Nonce and device data overwrite the DTO's fields only when they are supplied.
            paymentMethodNonce?.let { this.paymentMethodNonce = it }
            deviceData?.let { this.deviceData = it }
        }

        // The free branch is checked first, so a coupon passed together with isFree = true is
        // ignored and the order is posted as a regular one.
        if (isFree) {
            order.apply {
                distributionPlatform = 3
                paymentHandler = "google_play"
            }
            val regularOrder = RegularOrderRequestDto(order).apply {
                items = listOf(OrderRequestDto.Items().apply {
                    priceId = transactionPriceId
                    productId = transactionProductId
                })
                // Only the free branch sets total here, to 0.0; the paid branches leave it as the
                // DTO sets it.
                total = 0.0
            }
            return postOrder(regularOrder)
        }

        // A non-null coupon turns the single item into a discount item that carries its couponId
        // and is posted through the promo endpoint.
        return if (coupon != null) {
            val promoOrder = PromoOrderRequestDto(order).apply {
                items = listOf(OrderRequestDto.DiscountItems().apply {
                    priceId = transactionPriceId
                    productId = transactionProductId
                    couponId = coupon.getId()
                })
            }
            postPromoOrder(promoOrder)
        } else {
            val regularOrder = RegularOrderRequestDto(order).apply {
                items = listOf(OrderRequestDto.Items().apply {
                    priceId = transactionPriceId
                    productId = transactionProductId
                })
            }
            postOrder(regularOrder)
        }
    }

    /**
     * The id lookup runs before the post, so the request always carries ids fetched at call time.
     */
    suspend fun postGoogleIapOrder(
        googleIapOrderRequest: GoogleIapOrderRequestDto,
    ): OrderResponseDto = newsstandsRepository.getCydenexInfo().also {
        // Cydenex and source project ids are written into the caller's request object, which is
        // modified as well as sent.
        googleIapOrderRequest.apply {
            cydenexId = it.cydenexId
            sourceProjectId = it.projectId
        }
    }.run {
        val response = commerceService.postGoogleIapOrder(googleIapOrderRequest)
        // If the response has no items, or the request has no purchase token, the response is
        // returned without calling the store at all.
        val firstItem = response.items?.firstOrNull() ?: return@run response
        val purchaseToken = googleIapOrderRequest.googlePurchase?.purchaseToken ?: return@run response

        // Consumable items are consumed on the store, others are only acknowledged
        if (!firstItem.isConsumable) {
            // Only the first response item decides between acknowledging and consuming, even when
            // the response lists several items.
            giapRepository.acknowledgePurchase(purchaseToken)
        } else {
            giapRepository.consumePurchase(purchaseToken)
        }
        // The server response is returned whichever store call ran.
        response
    }

    suspend fun postOrder(
        regularOrderRequestDto: RegularOrderRequestDto,
    ): OrderResponseDto = regularOrderRequestDto.apply {
        // The cydenex id is set just before sending, so callers don't need to fill it in
        // themselves.
        cydenexId = newsstandsRepository.getCydenexId()
    }.run {
        commerceService.postOrder(this)
    }

    suspend fun postPromoOrder(
        promoOrderRequestDto: PromoOrderRequestDto,
    ): OrderResponseDto = promoOrderRequestDto.apply {
        // Same late id fill as postOrder, for the promo endpoint.
        cydenexId = newsstandsRepository.getCydenexId()
    }.run {
        commerceService.postPromoOrder(this)
    }

    suspend fun submitGooglePurchase(
        transactedDate: Date,
        googlePurchase: GooglePurchase,
        purchaseMode: PurchaseMode,
        requestedProduct: Product?,
        requestedPrice: Price?,
        activeSubscriptions: List<Subscription>,
    ): OrderResponseDto {
        // SINGLE_ISSUE uses the requested product and price. Every other mode takes the first
        // active subscription whose price SKU equals the purchase's productId. When none matches,
        // product and price are both null, and the order is still posted without amount, priceId,
        // productId or a price-based currency.
        val (product, price) = when (purchaseMode) {
            PurchaseMode.SINGLE_ISSUE -> Pair(requestedProduct, requestedPrice)
            else -> activeSubscriptions.firstOrNull {
                it.price.getSku() == googlePurchase.productId
            }.let { Pair(it?.product, it?.price) }
        }
        val order = buildOrderRequest(price, transactedDate)
        val iapOrder = GoogleIapOrderRequestDto(
            order,
            price?.getAmount(),
        ).apply {
            items = listOf(OrderRequestDto.Items().apply {
                // Each id is set only when it could be resolved, so an unmatched subscription
                // leaves the item's ids at their defaults.
                price?.getPriceId()?.let { priceId = it }
                product?.getId()?.let { productId = it }
            })
            this.googlePurchase = googlePurchase
        }
        return postGoogleIapOrder(iapOrder)
    }

    suspend fun submitGoogleIap(
        transactedDate: Date,
        googlePurchase: GooglePurchase,
        issueProductId: Int,
        issuePrice: Price,
    ): OrderResponseDto {
        // issuePrice is non-null, so unlike submitGooglePurchase the amount and both item ids are
        // always filled.
        val order = buildOrderRequest(issuePrice, transactedDate)
        val iapOrder = GoogleIapOrderRequestDto(
            order,
            issuePrice.getAmount(),
        ).apply {
            items = listOf(OrderRequestDto.Items().apply {
                priceId = issuePrice.getPriceId()
                productId = issueProductId
            })
            this.googlePurchase = googlePurchase
        }
        return postGoogleIapOrder(iapOrder)
    }

    // Polls the entitlement check, waiting between attempts, and fails once all attempts are used up
    suspend fun verifyEntitlement(itemId: Int, priceId: Int): Boolean {
        // With 4 attempts and 10 000 ms between them, there are at most 3 waits. That is about 30
        // s plus call time before the exception is thrown.
        val maxAttempts = 4
        val retryDelayMs = 10_000L
        val userId = userManagerRepository.getUserId()

        for (attempt in 1..maxAttempts) {
            val result = newsstandsService.verification(userId, itemId, priceId)
            // A null result is treated the same as a refusal and leads to the next attempt.
            if (result?.isAllow == true) return true
            // There is no wait after the last attempt, so the exception follows its result
            // straight away.
            if (attempt < maxAttempts) delay(retryDelayMs)
        }

        throw CalnovoVerificationException()
    }
}
