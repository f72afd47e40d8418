/*
 * Sends analytics events for the purchase thank-you screen: a screen view, button clicks, and the
 * purchase events for subscriptions, single issues and access bundles. Subscription and
 * single-issue tracking first divide the price by the given exchange rate. They then build a
 * parameter map from the shared publication fields plus type-specific ones and hand it to
 * trackPurchase. That method fires a type-specific event, a completion event with the order id,
 * and a structured purchase event. The bundle path sends the same three events but takes price and
 * currency straight from the order, without conversion. The only state is the injected analytics
 * repository.
 */
package com.calnovo.app.purchases.thankyou.domain.analytics

import com.calnovo.app.base.presentation.util.formatPrice
import com.calnovo.services.model.PromotionType
import app.analytics3.events.PurchaseEvent
import javax.inject.Inject
import app.order.BundleOrderResult
import app.analytics3.AnalyticsRepository

public class ThankYouAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository
) {

    /**
     * Names sent to the analytics repository: screen names, event names and parameter keys. Some
     * parameter values, such as Shop, Subscription, SingleIssue and AccessBundle, are reused as
     * the screen category, item type and purchase category.
     */
    public companion object {
        public const val ScreenIssuePurchaseThanks = "ScreenIssuePurchaseThanks"
        public const val ScreenSubsPurchaseThanks = "ScreenSubsPurchaseThanks"
        /** Actions.*/
        public const val ActionPurchaseSubs = "ActionPurchaseSubs"
        public const val ActionPurchaseIssue = "ActionPurchaseIssue"
        public const val ActionPurchaseAccessBundle = "ActionPurchaseAccessBundle"
        public const val ActionPurchaseComplete = "ActionPurchaseComplete"
        public const val ClickThankYouGoToShop = "ClickThankYouGoToShop"
        public const val ClickThankYouOpenIssue = "ClickThankYouOpenIssue"
        /** Params. */
        public const val ParamShop = "Shop"
        public const val ParamSingleIssue = "SingleIssue"
        public const val ParamSubscription = "Subscription"
        public const val ParamAccessBundle = "AccessBundle"
        public const val ParamCampaignId = "CampaignId"
        public const val ParamNumberOfIssues = "NumberOfIssues"
        public const val ParamPublicationId = "PublicationId"
        public const val ParamPublicationName = "PublicationName"
        public const val ParamIssueId = "IssueId"
        public const val ParamIssueName = "IssueName"
        public const val ParamPrice = "Price"
        public const val ParamOrderId = "OrderId"
        public const val ParamItemType = "ItemType"
        public const val ParamFreeTrialFlag = "FreeTrialFlag"
    }

    /**
     * Both click trackers and trackScreen share one parameter map holding just the issue id and
     * the publication id as strings.
     */
    public fun trackBackToShop(issueId: Int, publicationId: Int) {
        analytics.trackClickEvent(
            ClickThankYouGoToShop,
            trackingThankYouButtonsParams(
                issueId = issueId,
                publicationId = publicationId
            )
        )
    }

    public fun trackClickOpenIssue(issueId: Int, publicationId: Int) {
        analytics.trackClickEvent(
            ClickThankYouOpenIssue,
            trackingThankYouButtonsParams(
                issueId = issueId,
                publicationId = publicationId
            )
        )
    }

    public fun trackScreen(issueId: Int, publicationId: Int, isSingleIssue: Boolean) {
        // Both branches use the same Shop category and parameters; only the screen name depends on
        // whether a single issue was bought.
        if (isSingleIssue) {
            analytics.trackScreen(
                ParamShop,
                ScreenIssuePurchaseThanks,
                trackingThankYouButtonsParams(
                    issueId = issueId,
                    publicationId = publicationId
                )
            )
        } else {
            analytics.trackScreen(
                ParamShop,
                ScreenSubsPurchaseThanks,
                trackingThankYouButtonsParams(
                    issueId = issueId,
                    publicationId = publicationId
                )
            )
        }
    }

    public fun trackSubscriptionPurchase(
            orderId: String,
            publicationId: Int,
            publicationName: String,
            price: Double,
            targetCurrency: String,
            campaignId: String?,
            numberIssues: Int,
            promotionType: PromotionType?,
            exchangeRate: Double
    ) {
        // The price is converted before it reaches both the parameter map and the purchase event,
        // so both carry the converted amount with targetCurrency; the quantity is the number of
        // issues.
        val priceInTargetRate = exchangeAmount(exchangeRate, price)
        trackPurchase(
            orderId = orderId,
            params = getSubscriptionParams(
                publicationId = publicationId,
                publicationName = publicationName,
                priceAmount = priceInTargetRate,
                currency = targetCurrency,
                campaignId = campaignId,
                numberIssues = numberIssues,
                promotionType = promotionType
            ),
            eventId = ActionPurchaseSubs,
            alias = publicationName,
            productId = publicationId,
            price = priceInTargetRate,
            currencyCode = targetCurrency,
            category = ParamSubscription,
            quantity = numberIssues,
        )
    }

    public fun trackSingleIssuePurchase(
            orderId: String,
            issueId: Int,
            issueName: String,
            publicationId: Int,
            publicationName: String,
            priceAmount: Double,
            targetCurrency: String,
            targetRate: Double
    ) {
        // This uses the same conversion as subscriptions. A single issue always reports quantity 1
        // and uses the issue, not the publication, as the product id and name.
        val price = exchangeAmount(targetRate, priceAmount)
        trackPurchase(
            orderId = orderId,
            params = getSinglePurchaseParams(
                issueId = issueId,
                issueName = issueName,
                publicationId = publicationId,
                publicationName = publicationName,
                priceAmount = price,
                currency = targetCurrency
            ),
            eventId = ActionPurchaseIssue,
            alias = issueName,
            productId = issueId,
            price = price,
            currencyCode = targetCurrency,
            category = ParamSingleIssue,
            quantity = 1,
        )
    }

    public fun trackAycrPurchase(
        order: BundleOrderResult,
        promotionType: PromotionType,
        orderId: String
    ) {
        // Unlike the other purchase paths, no exchange conversion is applied and no publication
        // fields are sent. The parameters hold only the formatted price, the free-trial flag and,
        // on the completion event, the order id.
        analytics.trackEvent(
            ActionPurchaseAccessBundle,
            getTrackSubscriptionParams(
                currencyCode = order.currency,
                price = order.price,
                promotionType = promotionType
            )
        )

        analytics.trackEvent(
            ActionPurchaseComplete,
            getTrackSubscriptionParams(
                currencyCode = order.currency,
                price = order.price,
                promotionType = promotionType,
                orderId = orderId
            )
        )
        // The purchase event uses the order's product name and id, with the same unconverted price
        // and currency, and the order's quantity.
        analytics.trackPurchaseEvent(
            ActionPurchaseComplete,
            PurchaseEvent(
                name = order.productName,
                productId = order.productId.toString(),
                price = order.price,
                currency = order.currency,
                category = ParamAccessBundle,
                quantity = order.quantity
            )
        )
    }

    internal fun getSubscriptionParams(
        publicationId: Int,
        publicationName: String,
        priceAmount: Double,
        currency: String,
        campaignId: String?,
        numberIssues: Int,
        promotionType: PromotionType?
    ): Map<String, String> = getPurchaseParams(
        publicationId = publicationId,
        publicationName = publicationName,
        itemTypeName = ParamSubscription,
        currencyCode = currency,
        priceAmount = priceAmount
    ).apply {
        // Example keys: PublicationId, PublicationName, ItemType=Subscription and Price come from
        // the base map. NumberOfIssues and FreeTrialFlag are always added, while CampaignId is
        // added only when it is neither null nor empty.
        this[ParamNumberOfIssues] = numberIssues.toString()
        setFreeTrialFlag(this, promotionType)
        if (!campaignId.isNullOrEmpty()) {
            put(ParamCampaignId, campaignId)
        }
    }

    private fun trackPurchase(
            orderId: String,
            params: Map<String, String>,
            eventId: String,
            alias: String,
            productId: Int,
            price: Double,
            currencyCode: String,
            category: String,
            quantity: Int
    ) {
        // The params are copied into a mutable map so the order id can be added after the first
        // event; the type-specific event is sent without it.
        val paramsMutable = params.toMutableMap()
        analytics.trackEvent(eventName = eventId, params = paramsMutable)

        // An empty order id leaves OrderId out of the completion event.
        if (orderId.isNotEmpty()) {
            paramsMutable[ParamOrderId] = orderId
        }
        analytics.trackEvent(ActionPurchaseComplete, paramsMutable)
        // The purchase event carries the same converted price and currency as the parameter map,
        // but as a raw Double rather than a formatted string.
        analytics.trackPurchaseEvent(
            name = ActionPurchaseComplete,
            purchaseEvent = PurchaseEvent(
                name = alias,
                productId = productId.toString(),
                price = price,
                currency = currencyCode,
                category = category,
                quantity = quantity
            )
        )
    }

    internal fun getSinglePurchaseParams(
            issueId: Int,
            issueName: String,
            publicationId: Int,
            publicationName: String,
            priceAmount: Double,
            currency: String
    ): Map<String, String> = getPurchaseParams(
        publicationId = publicationId,
        publicationName = publicationName,
        itemTypeName = ParamSingleIssue,
        currencyCode = currency,
        priceAmount = priceAmount
    ).apply {
        // Adds IssueId and IssueName on top of the shared publication, item type and price keys.
        put(ParamIssueId, issueId.toString())
        put(ParamIssueName, issueName)
    }

    /**
     * Builds the bundle parameters. The default empty orderId means OrderId is left out, which is
     * how the first bundle event differs from the completion event.
     */
    private fun getTrackSubscriptionParams(
        currencyCode: String,
        price: Double,
        promotionType: PromotionType?,
        orderId: String = ""
    ): MutableMap<String, String> = mutableMapOf(
        ParamPrice to currencyCode.formatPrice(price)
    ).apply {
        if (orderId.isNotEmpty()) {
            put(ParamOrderId, orderId)
        }
        setFreeTrialFlag(this, promotionType)
    }

    /**
     * This is the shared base map for subscription and single-issue purchases. It is returned
     * mutable so callers can add their own keys through apply.
     */
    private fun getPurchaseParams(
            publicationId: Int,
            publicationName: String,
            itemTypeName: String,
            currencyCode: String,
            priceAmount: Double
    ): MutableMap<String, String> = mutableMapOf(
        ParamPublicationId to publicationId.toString(),
        ParamPublicationName to publicationName,
        ParamItemType to itemTypeName,
        ParamPrice to currencyCode.formatPrice(priceAmount)
    )

    private fun setFreeTrialFlag(
        map: MutableMap<String, String>,
        promotionType: PromotionType?
    ) {
        // Always writes the flag as the string true or false; a null promotion type, or any type
        // other than FreeTrialOffer, gives false.
        map[ParamFreeTrialFlag] = (promotionType is PromotionType.FreeTrialOffer).toString()
    }

    /**
     * Divides rather than multiplies: a price of 10.0 with rate 0.8 reports 12.5. Because this is
     * Double division, a rate of 0.0 gives Infinity instead of throwing.
     */
    internal fun exchangeAmount(targetRate: Double, originAmount: Double) = originAmount/targetRate

    internal fun trackingThankYouButtonsParams(
        issueId: Int,
        publicationId: Int
    ) = mapOf(
        ParamIssueId to issueId.toString(),
        ParamPublicationId to publicationId.toString()
    )
}
