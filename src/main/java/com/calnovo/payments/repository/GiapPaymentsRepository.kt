/*
 * Wraps Google Play Billing for the app: it queries product details for one product ID and a
 * product type through GiapManager, then turns the results into app models. One-time products
 * become a GooglePrice, and subscriptions become a ProductInfo with trial, introductory and
 * recurring billing. Purchase history records are mapped into GooglePurchase entries. Purchases
 * themselves go straight to GiapManager. A non-OK response code or an empty or missing result
 * throws a CalnovoErrorType. ISO 8601 billing periods are read by two separate parsers.
 */
package com.calnovo.payments.repository

import app.billing.BillingInfo
import app.billing.BillingOutcome
import app.billing.GooglePrice
import app.billing.PriceFormatter
import app.billing.ProductInfo
import app.billing.domain.ProductTypeSource as ProductSource
import app.billing.ProductType
import app.billing.ProductWrapper
import app.billing.toProductDetails
import app.billing.toProductWrapper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.payments.domain.GiapManager
import com.calnovo.payments.domain.mapper.CurrencyFormatter
import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import app.configuration.ConfigurationRepository
import extensions.isBlankOrEmpty
import com.calnovo.payments.domain.repositories.GoogleIapRepository
import app.resources2.ResourceProvider
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class GiapPaymentsRepository @Inject constructor(
	private val resourcesRepository: ResourceProvider,
	private val giapManager: GiapManager,
	private val configurationRepository: ConfigurationRepository,
) : GoogleIapRepository {

	/**
	 * Both properties return the same ProductType object, whose inAppType and subsType strings are
	 * passed to Play as product types.
	 */
	override val productType: ProductSource
		get() = ProductType

	override val productSource: ProductSource
		get() = ProductType

	/**
	 * A new formatter is built on each call, using the device's default locale and time zone.
	 */
	private fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)

	/**
	 * Returns a Play product type, not an ID: SINGLE_ISSUE maps to the in-app type, and every
	 * other mode maps to the subscription type.
	 */
	private fun getSkuForMode(mode: PurchaseMode): String = when (mode) {
		PurchaseMode.SINGLE_ISSUE -> productType.inAppType
		else -> productType.subsType
	}

	private fun toGooglePrice(productDetails: ProductDetails): GooglePrice {
		// Precondition: the product must have a one-time offer, as subscriptions do not; otherwise
		// `!!` throws.
		val oneTimePurchaseOffer = productDetails.oneTimePurchaseOfferDetails!!

		// Prices are reported in micros
		val price = oneTimePurchaseOffer.priceAmountMicros.toFloat() / 1_000_000
		// For example, 1_990_000 micros gives 1.99, which is formatted with the offer's currency
		// code.
		val formattedCurrency = CurrencyFormatter.formatPrice(oneTimePurchaseOffer.priceCurrencyCode, price.toDouble())

		return GooglePrice(
			priceText = formattedCurrency,
			price = price.toDouble(),
			currencyCode = oneTimePurchaseOffer.priceCurrencyCode,
		)
	}

	private fun toBillingInfo(product: ProductDetails.SubscriptionOfferDetails): BillingInfo {
		// Only the first pricing phase is read. For example, billing period "P1M" at 4_990_000
		// micros gives price 4.99, duration 1 and period Month.
		val pricingPhase = product.pricingPhases.pricingPhaseList.first()
		val (billingCycles, billingCycleLength) = parsePeriod(pricingPhase.billingPeriod)

		return BillingInfo(
			price = pricingPhase.priceAmountMicros * 1.0E-6,
			duration = billingCycles,
			period = billingCycleLength,
			cycles = pricingPhase.billingCycleCount,
		)
	}

	private fun toProductInfo(
		productDetails: ProductDetails,
	): ProductInfo {
		// Precondition: subscription offer details must be present.
		val priceDetails = productDetails.subscriptionOfferDetails!!

		// An offer whose first phase is free is the free trial
		val freeTrialPricingDetail = priceDetails.firstOrNull {
			// The selections can overlap. Take offers [A: offerId set, first phase free] and [B:
			// offerId null]. Trial is A, first is A as well, because it is the first offer with an
			// offerId, and second is B. The introductory billing then describes A's free phase.
			it.pricingPhases.pricingPhaseList.getOrNull(0)?.priceAmountMicros == 0L
		}
		val firstPricingDetail = priceDetails.firstOrNull {
			it.offerId != null
		}
		val secondPricingDetail = priceDetails.firstOrNull {
			it != freeTrialPricingDetail && it != firstPricingDetail
		}

		val freeTrialPeriodLabel = freeTrialPricingDetail?.let {
			describePeriod(it.pricingPhases.pricingPhaseList[0].billingPeriod)
		}
		val initialPromotionInfo = firstPricingDetail?.let(::toBillingInfo)
		val recurringPromotionInfo = secondPricingDetail?.let(::toBillingInfo)

		return ProductInfo(
			freeTrialPeriod = freeTrialPeriodLabel ?: "",
			productId = productDetails.productId,
			title = productDetails.title,
			introductoryOfferBilling = initialPromotionInfo,
			billing = recurringPromotionInfo,
			currencyCode = priceDetails.first().pricingPhases.pricingPhaseList.first().priceCurrencyCode,
		)
	}

	private fun parsePeriod(periodIsoString: String): Pair<Int, SubscriptionTimePeriod> {
		val period = periodIsoString.removePrefix("P")

		// Splits between digits and letters, e.g. "1M" -> ["1", "M"]
		val digits = period.split(Regex("(?<=\\d)(?=\\D)|(?=\\d)(?<=\\D)"))
			.filter { it.isNotEmpty() }


		val cycles = digits[0].toInt()
		val unit = digits[1]

		return cycles to
			when (unit) {
				"Y" -> SubscriptionTimePeriod.Year
				"M" -> SubscriptionTimePeriod.Month
				"W" -> SubscriptionTimePeriod.Week
				else -> SubscriptionTimePeriod.Day
			}
	}

	private fun describePeriod(isoPeriod: String): String {
		if (isoPeriod.isBlankOrEmpty()) return ""

		// parseIso8601 returns the period first and the count second, the reverse of parsePeriod.
		val (subscriptionTimePeriod, cycles) = parseIso8601(isoPeriod)
		val formattedPeriod = PriceFormatter.formatPeriod(
			subscriptionTimePeriod,
			resourcesRepository,
			cycles,
		)

		// For example, "P7D" gives 7 days, which becomes Week to 1, so the result is "1 " followed
		// by the formatted week label.
		return "$cycles $formattedPeriod"
	}

	/**
	 * Splits after each letter, so "P1Y2M" gives ["1Y", "2M"], summing to 365 + 60 = 425 days.
	 * Because 425 is divisible by none of 365, 30 or 7, the result is Day to 425.
	 */
	fun parseIso8601(iso8601: String): Pair<SubscriptionTimePeriod, Int> {
		// Total length in days, using 30-day months and 365-day years
		val days = iso8601
			.removePrefix("P")
			.split(Regex("(?<=[^0-9])"))
			.filter { it.isNotEmpty() }
			.sumOf { token ->
				val value = token.substring(0, token.length - 1).toInt()
				when (token.substring(token.length - 1)) {
					"D" -> value
					"W" -> value * 7
					"M" -> value * 30
					"Y" -> value * 365

					else -> 0
				}
			}

		// The order of checks matters. "P12M" is 360 days, so it yields Month to 12, not Year.
		// "P0D" is 0 days, which matches the first check and yields Year to 0.
		return when {
			days % 365 == 0 -> SubscriptionTimePeriod.Year to days / 365
			days % 30 == 0 -> SubscriptionTimePeriod.Month to days / 30
			days % 7 == 0 -> SubscriptionTimePeriod.Week to days / 7
			else -> SubscriptionTimePeriod.Day to days
		}
	}

	/**
	 * Queries exactly one product and suspends until GiapManager returns.
	 */
	private suspend fun requestGooglePlayPrice(sku: String, productTypeId: String): List<ProductWrapper> {
		val product = QueryProductDetailsParams.Product.newBuilder()
			.setProductId(sku)
			.setProductType(productTypeId)
			.build()

		val productList = listOf(product)

		val giapPriceParams = QueryProductDetailsParams.newBuilder()
			.setProductList(productList)
			.build()

		val billingResult = giapManager.queryProductDetails(giapPriceParams)
		val responseCode = billingResult.billingResult.responseCode
		// Any non-OK response code is logged and turned into an InternalError.
		if (responseCode != BillingClient.BillingResponseCode.OK) {
			Timber.d(
				"Unexpected error getting productId: $sku with BillingResponse: $responseCode",
			)

			throw CalnovoErrorType.InternalError("GIAP error response code : $responseCode")
		} else {
			val productsInfo = billingResult.productDetailsList

			return when {
				// A null product list and an empty one both raise EmptySku, so a successful return
				// holds at least one wrapper.
				productsInfo.isNullOrEmpty() -> throw CalnovoErrorType.EmptySku("GIAP error: Empty product price")
				else -> productsInfo.map { it.toProductWrapper() }
			}
		}
	}

	private suspend fun requestProductDetails(sku: String, productTypeId: String): ProductWrapper {
		return requestGooglePlayPrice(sku, productTypeId).firstOrNull()
			?: throw CalnovoErrorType.InternalError("Google IAP error: no product details found")
	}

	override suspend fun getProductDetails(
		sku: String,
		mode: PurchaseMode,
	): ProductWrapper = requestProductDetails(sku, getSkuForMode(mode))

	override suspend fun purchaseInApp(sku: String): BillingOutcome = giapManager.purchaseInApp(sku)

	override suspend fun requestPurchasesList(productTypeParam: String): List<GooglePurchase> {
		val googlePurchaseHistoryParams =
			QueryPurchaseHistoryParams.newBuilder()
				.setProductType(productTypeParam)
				.build()

		// Only a null record list throws, so an empty history returns an empty list. Each record
		// keeps only its first product ID, and its millisecond purchase time is formatted in local
		// time.
		return giapManager.queryPurchaseHistory(googlePurchaseHistoryParams).purchaseHistoryRecordList?.map { purchaseRecord ->
			GooglePurchase(
				purchaseIds = purchaseRecord.products.first(),
				purchaseToken = purchaseRecord.purchaseToken,
				purchaseTime = formatDate(Date(purchaseRecord.purchaseTime)),
				appPackage = configurationRepository.packageName,
			)
		} ?: throw CalnovoErrorType.InternalError("Google purchase history result list is empty")
	}

	override suspend fun requestGoogleSubscriptionPrice(productId: String): ProductInfo {
		// The first wrapper is turned back into ProductDetails and then read as a subscription.
		return requestGooglePlayPrice(productId, productType.subsType)
			.firstOrNull()
			?.let { it.toProductDetails() }
			?.let(::toProductInfo)
			?: throw CalnovoErrorType.InternalError("Google IAP error: no product details found")
	}

	override suspend fun purchaseSubscription(productId: String): BillingOutcome {
		return giapManager.purchaseSubscription(productId)
	}

	override suspend fun requestSinglePurchaseGooglePlayPrice(sku: String): GooglePrice {
		// Same path as the subscription price, but with the in-app type, so the one-time offer
		// must exist.
		return requestGooglePlayPrice(sku, productType.inAppType)
			.firstOrNull()
			?.let { it.toProductDetails() }
			?.let(::toGooglePrice)
			?: throw CalnovoErrorType.InternalError("Google IAP error: no product details found")
	}
}
