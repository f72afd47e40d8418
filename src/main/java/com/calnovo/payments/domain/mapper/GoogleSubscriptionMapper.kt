/*
 * Maps server subscriptions to Subscription objects, then enriches each paid one with store data
 * from the Google repository. Every DTO first goes through the base mapping, and its price is
 * fetched without a store lookup. Product info is preferred, with a fallback to the plain Google
 * price. Free subscriptions get zeroed prices in the caller's currency, and each Subscription is
 * changed in place before being returned.
 */
package com.calnovo.payments.domain.mapper

import app.billing.GooglePrice
import app.billing.ProductInfo
import app.billing.Subscription
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.payments.domain.repositories.GoogleIapRepository
import com.calnovo.services.model.response.SubscriptionDto
import timber.log.Timber

class GoogleSubscriptionMapper(
    priceMapper: PriceMapper,
    private val googleIapRepository: GoogleIapRepository,
) : SubscriptionMapperImpl(priceMapper) {

    /*
     * Enriches each subscription with Google product info; when the SKU is reported empty,
     * the plain Google price is used instead.
     */
    override suspend fun mapToSubscriptionDdos(
        list: List<SubscriptionDto>,
        currencyCode: String?,
    ): List<Subscription> {
        // Mapping is sequential; the passed currencyCode is used only for free subscriptions.
        var subscriptions = list.map { mapToSubscriptionDdo(it) }

        subscriptions = subscriptions.map { subscription ->
            val sku = subscription.price.sku

            if (sku != null && !subscription.price.isFree) {
                try {
                    val productInfo = googleIapRepository.getProductInfo(sku)
                    applyProductInfo(subscription, productInfo)
                } catch (e: CalnovoErrorType.EmptySku) {
                    applyGooglePrice(subscription, googleIapRepository.getGooglePrice(sku))
                } catch (e: CalnovoErrorType.InternalError) {
                    // The subscription is kept with its server-mapped price values.
                    Timber.e("subscription price doesn't contain a valid sku")
                }
            } else {
                if (subscription.price.isFree) {
                    applyFreePrice(subscription, currencyCode)
                } else {
                    Timber.e("subscription price doesn't contain a valid sku")
                }
            }

            subscription
        }

        return subscriptions
    }

    /**
     * Copies trial, billing period, introductory offer and currency from the store; period,
     * duration and VAT price change only when billing is present.
     */
    private fun applyProductInfo(subscription: Subscription, productInfo: ProductInfo) {
        subscription.isAllowFreeTrial = productInfo.freeTrialPeriod.isNotEmpty()
        subscription.freeTrialPeriod = productInfo.freeTrialPeriod
        productInfo.billing?.let { billing ->
            subscription.subscriptionPeriod = billing.period
            subscription.subscriptionDuration = billing.duration
            subscription.price.priceWithVat = billing.price
        }
        subscription.introductoryOfferBilling = productInfo.introductoryOfferBilling
        subscription.price.currencyCode = productInfo.currencyCode
        // The text is built before the amount is replaced, so it shows the regular price. For
        // example, amount 9.99 with an introductory price of 4.99 gives text for 9.99 and amount
        // 4.99.
        subscription.priceText = productInfo.currencyCode.formatPrice(subscription.price.amount)

        // A missing or non-positive introductory price leaves the amount unchanged.
        val iop = subscription.introductoryOfferBilling?.price
            ?.takeIf { it > 0 }

        subscription.price.amount = iop ?: subscription.price.amount
    }

    /**
     * Every price field is set to the single Google price, so original, discounted and monthly are
     * all equal.
     */
    private fun applyGooglePrice(subscription: Subscription, googlePrice: GooglePrice) {
        subscription.price.currencyCode = googlePrice.getCurrencyCode()
        subscription.price.amount = googlePrice.getPrice()
        subscription.price.originalPrice = googlePrice.getPrice()
        subscription.price.discountedPrice = googlePrice.getPrice()
        subscription.price.monthlyPrice = googlePrice.getPrice()
        subscription.priceText = googlePrice.getCurrencyCode().formatPrice(googlePrice.getPrice())
        subscription.price.priceText = subscription.priceText
        subscription.price.priceWithVat = googlePrice.getPrice()
    }

    private fun applyFreePrice(subscription: Subscription, currencyCode: String?) {
        subscription.price.currencyCode = currencyCode
        subscription.price.amount = 0.0
        subscription.price.originalPrice = 0.0
        subscription.price.monthlyPrice = 0.0
        subscription.price.monthlyPrice = 0.0
        // A null currency leaves both text fields null.
        subscription.priceText = currencyCode?.let { currencyCode.formatPrice(0.0) }
        subscription.price.priceText = subscription.priceText
        subscription.price.priceWithVat = 0.0
    }
}
