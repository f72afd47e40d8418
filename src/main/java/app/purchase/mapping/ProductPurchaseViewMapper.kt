package app.purchase.mapping

import app.billing.BundlePurchase
import app.billing.IssuePurchase
import app.billing.PurchaseType
import app.billing.Price
import app.billing.ProductPriceInfo
import app.billing.ProductPurchase
import app.billing.Subscription
import app.billing.SubscriptionPurchase
import app.issue.IssueDetail
import com.calnovo.app.R.string as StringRes
import app.resources2.ResourceProvider
import com.calnovo.app.base.presentation.util.formatPrice
import javax.inject.Inject

/**
 * Mapper functions to generate [ProductPurchase] objects. We have 3 different versions depending on the
 * product type:
 *  - bundle -> [mapFromBundlePurchaseInfo]
 *  - subscription -> [mapFromSubscriptionPurchaseInfo]
 *  - issue -> [mapFromIssuePurchaseInfo]
 */
class ProductPurchaseViewMapper @Inject constructor(
    private val resourcesRepository: ResourceProvider
){

    /**
     * Maps an object of type [Subscription] to [ProductPurchase]
     *
     * @param subscription Subscription package to purchase.
     * @param coupon Coupon nickname, null if not used
     *
     * @return Returns [ProductPurchase] object for the subscription purchase.
     */
    fun mapFromSubscriptionPurchaseInfo(
        issueDetail: IssueDetail,
        subscription: Subscription?,
        coupon: String? = null
    ): ProductPurchase? = subscription?.let { purchaseInfo ->
        purchaseInfo.product?.let { product ->
            ProductPurchase(
                productId = product.id,
                publicationId = issueDetail.publicationId,
                publicationName = issueDetail.publicationName,
                issueId = issueDetail.issueId,
                issueLegacyId = issueDetail.issueLegacyId,
                price = purchaseInfo.price,
                type = PurchaseType.BundleType,
                subscriptionPurchase = SubscriptionPurchase(
                    bundle = purchaseInfo
                ).apply {
                    // For promotion type 3 the amount is cut to an Int, e.g. 12.0 gives 12. Any
                    // other promotion type uses the product duration.
                    val duration = purchaseInfo.price.promotion?.let { priceOption ->
                        // type 3: the amount is the subscription duration
                        if (priceOption.type == 3)
                            return@let priceOption.amount.toInt()
                        return@let product.duration
                    }
                    // The fallback is reached only when the price has no promotion.
                    this.subscriptionDuration = duration ?: product.duration
                    // The latest-issue fields and frequency are copied from the issue being
                    // viewed, not from the subscription.
                    this.latestIssueId = issueDetail.latestIssueId
                    this.latestIssueCover = issueDetail.latestIssueCover
                    this.latestIssueName = issueDetail.latestIssueName
                    this.frequency = issueDetail.frequency
                    this.coupon = coupon
                }
            )
        }
    }

    /**
     * Tax is a fraction scaled to a percent. For example, 0.2 gives 20.0, a whole number, so the
     * plain string is used, while 0.055 gives 5.5 and uses the decimals string. Returns null when
     * the price has no tax.
     */
    private fun getTaxRate(price: Price): String? = price.tax?.let { tax ->
        (tax.toDouble() * 100).let { taxRate ->
            resourcesRepository.getString(
                if (taxRate % 1 == 0.0) StringRes.purchase_payment_summary_vat_with_tax
                else StringRes.purchase_payment_summary_vat_with_tax_decimals,
                taxRate
            )
        }
    }

    /**
     * Maps an object of type [Price] to [ProductPriceInfo]
     *
     * Returns [ProductPriceInfo] object including specific pricing information.
     */
    fun mapFromPurchasePriceInfo(
        price: Price,
        weekly: Boolean = false,
        monthly: Boolean = false
    ): ProductPriceInfo {
        // The rate label always comes from price.tax, whatever weekly or monthly say.
        val taxRate : String? = getTaxRate(price)
        // Either flag, or both, switches to the per-period prices. With neither set, the full net
        // and gross prices are used.
        val (individualPrice, bundlePrice) = when {
            !weekly && !monthly -> Pair(price.netPrice, price.grossPrice)
            else -> Pair(price.periodNetPrice, price.periodGrossPrice)
        }
        val individualPriceValue = individualPrice.toDouble()
        val bundlePriceValue = bundlePrice.toDouble()
        // Tax is derived as gross minus net. For example, 12.00 gross and 10.00 net give 2.00.
        val tax = bundlePriceValue - individualPriceValue
        val currency = price.currency ?: ""

        // All three amounts are formatted with the same currency.
        val initialPrice = currency.formatPrice(individualPriceValue)
        val taxText = currency.formatPrice(tax)
        val totalPrice = currency.formatPrice(bundlePriceValue)

        // taxRate is null when the price carries no tax.
        return ProductPriceInfo(
            initialPrice = initialPrice,
            tax = taxText,
            totalPrice = totalPrice,
            taxRate = taxRate
        )
    }

    /**
     * Maps an object of type [IssueDetail] to [ProductPurchase]
     *
     * @param issueDetail Issue to purchase.
     *
     * @return Returns [ProductPurchase] object for the issue purchase.
     */
    fun mapFromIssuePurchaseInfo(issueDetail: IssueDetail): ProductPurchase? =
        issueDetail.product?.let { product ->
            ProductPurchase(
                productId = product.id,
                publicationId = issueDetail.publicationId,
                publicationName = issueDetail.publicationName,
                issueId = issueDetail.issueId,
                issueLegacyId = issueDetail.issueLegacyId,
                price = issueDetail.price,
                type = PurchaseType.IssueType,
                issuePurchase = IssuePurchase().apply {
                    this.coverImage = issueDetail.coverImage
                    this.issueName = issueDetail.issueName
                }
            )
        }

    /**
     * Returns the bundle [ProductPurchase] object.
     *
     * @param price Price of the bundle
     */
    fun mapFromBundlePurchaseInfo(
        price: Price,
        isFreeTrial: Boolean
    ) = ProductPurchase(
        type = PurchaseType.SubscriptionType,
        productId = price.productId,
        price = price,
        bundlePurchase = BundlePurchase().apply {
            // The coupon is taken from the price's promotion. The free-trial flag comes only from
            // the caller.
            coupon = price.promotion
            this.isFreeTrial = isFreeTrial
        }
    )
}
