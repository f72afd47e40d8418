/*
 * Describes one subscription offer: its product, price, period, any free trial or introductory
 * billing, and display text. Derived properties classify the offer, and promotionType picks one
 * label in priority order. Parcelable, equals, hashCode and toString are written by hand over the
 * same fourteen constructor values. Changing a field therefore means touching all four, with the
 * parcel reader and writer kept in the same order. priceInfo and isBestDeal sit outside that set.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable
import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import com.calnovo.services.model.PromotionType

/**
 * Several constructor values are var and take part in equals and hashCode. Changing one while the
 * instance is a key in a hash-based set or map leaves it filed under a stale hash.
 */
class Subscription(

    val productId: Int = 0,

    val defaultProduct: Boolean = false,

    var isAllowFreeTrial: Boolean = false,

    val product: Product,

    val price: Price,

    private val isSelected: Boolean = false,

    var freeTrialPeriod: String? = null,

    var subscriptionPeriod: SubscriptionTimePeriod? = null,

    var subscriptionDuration: Int? = null,

    var introductoryOfferBilling: BillingInfo? = null,

    private val discountPrice: Double? = null,

    var priceText: String? = null,

    val discountPriceText: String? = null,

    val hasVat: Boolean = false

) : Parcelable {

    /**
     * True only when introductory billing exists and reports multiple cycles; with no introductory
     * billing it is false.
     */
    val isRecurrentIntroductoryOffer get() = introductoryOfferBilling?.hasMultipleCycles() ?: false

    /**
     * True when introductory billing exists but does not report multiple cycles, and false when
     * there is none. A subscription without an offer is therefore false for both flags.
     */
    val isSinglePaymentIntroductoryOffer: Boolean
        get() {
            return introductoryOfferBilling?.let {
                !it.hasMultipleCycles()
            } ?: false
        }

    /**
     * The regular price as display text, and whether this is the offer to highlight; both are set
     * by the screens and not parcelled.
     */
    var priceInfo: String? = null
    var isBestDeal: Boolean = false

    /**
     * A null or empty period means no trial.
     */
    fun hasFreeTrial() = freeTrialPeriod.isNullOrEmpty().not()

    /**
     * The first matching case wins, so a subscription with both a trial period and introductory
     * billing reports FreeTrialOffer. Only without a trial does the introductory billing choose
     * between single and recurrent payment; null means no promotion.
     */
    val promotionType: PromotionType?
        get() = when {
            hasFreeTrial() -> PromotionType.FreeTrialOffer
            isSinglePaymentIntroductoryOffer -> PromotionType.SinglePaymentIntroductoryOffer
            isRecurrentIntroductoryOffer -> PromotionType.RecurrentPaymentIntroductoryOffer
            else -> null
        }

    /**
     * Mirrors writeToParcel read for read. Each boolean comes back from an int as a non-zero test,
     * and each nullable non-string value reads its 0/1 presence int first. product and price are
     * read unconditionally because the writer always writes them.
     */
    internal class SubscriptionCreator : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription = Subscription(
            productId = parcel.readInt(),
            defaultProduct = parcel.readInt() != 0,
            isAllowFreeTrial = parcel.readInt() != 0,
            product = Product.CREATOR.createFromParcel(parcel),
            price = Price.CREATOR.createFromParcel(parcel),
            isSelected = parcel.readInt() != 0,
            freeTrialPeriod = parcel.readString(),
            subscriptionPeriod = if (parcel.readInt() == 0) null else SubscriptionTimePeriod.CREATOR.createFromParcel(parcel),
            subscriptionDuration = if (parcel.readInt() == 0) null else parcel.readInt(),
            introductoryOfferBilling = if (parcel.readInt() == 0) null else BillingInfo.CREATOR.createFromParcel(parcel),
            discountPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
            priceText = parcel.readString(),
            discountPriceText = parcel.readString(),
            hasVat = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<out Subscription?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Product and price are written inline through their own writeToParcel, without a class name,
     * so the reader relies on Product.CREATOR and Price.CREATOR to rebuild them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeInt(if (defaultProduct) 1 else 0)
        parcel.writeInt(if (isAllowFreeTrial) 1 else 0)
        product.writeToParcel(parcel, flags)
        price.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(freeTrialPeriod)
        if (subscriptionPeriod == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The !! is needed because subscriptionPeriod is a var, and Kotlin does not smart-cast
            // a mutable property after a null check. The same holds for the next two blocks, while
            // the val discountPrice needs none.
            subscriptionPeriod!!.writeToParcel(parcel, flags)
        }
        if (subscriptionDuration == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionDuration!!)
        }
        if (introductoryOfferBilling == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            introductoryOfferBilling!!.writeToParcel(parcel, flags)
        }
        if (discountPrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(discountPrice)
        }
        parcel.writeString(priceText)
        parcel.writeString(discountPriceText)
        parcel.writeInt(if (hasVat) 1 else 0)
    }

    /**
     * Compares the fourteen constructor values in turn and returns at the first difference.
     * priceInfo and isBestDeal are ignored, so subscriptions that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Subscription) return false

        if (productId != other.productId) return false
        if (defaultProduct != other.defaultProduct) return false
        if (isAllowFreeTrial != other.isAllowFreeTrial) return false
        if (product != other.product) return false
        if (price != other.price) return false
        if (isSelected != other.isSelected) return false
        if (freeTrialPeriod != other.freeTrialPeriod) return false
        if (subscriptionPeriod !== other.subscriptionPeriod) return false
        if (subscriptionDuration != other.subscriptionDuration) return false
        if (introductoryOfferBilling != other.introductoryOfferBilling) return false
        if (discountPrice != other.discountPrice) return false
        if (priceText != other.priceText) return false
        if (discountPriceText != other.discountPriceText) return false
        if (hasVat != other.hasVat) return false

        return true
    }

    /**
     * Combines the same values as equals with the multiply-by-31 scheme, starting from productId
     * and using 0 for null; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = productId
        result = 31 * result + defaultProduct.hashCode()
        result = 31 * result + isAllowFreeTrial.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (freeTrialPeriod?.hashCode() ?: 0)
        result = 31 * result + (subscriptionPeriod?.hashCode() ?: 0)
        result = 31 * result + (subscriptionDuration?.hashCode() ?: 0)
        result = 31 * result + (introductoryOfferBilling?.hashCode() ?: 0)
        result = 31 * result + (discountPrice?.hashCode() ?: 0)
        result = 31 * result + (priceText?.hashCode() ?: 0)
        result = 31 * result + (discountPriceText?.hashCode() ?: 0)
        result = 31 * result + hasVat.hashCode()
        return result
    }

    /**
     * Lists the constructor values in declaration order, including the private ones; priceInfo and
     * isBestDeal are not shown.
     */
    override fun toString() = StringBuilder("Subscription(").apply {
        append("productId=").append(productId).append(", ")
        append("defaultProduct=").append(defaultProduct).append(", ")
        append("isAllowFreeTrial=").append(isAllowFreeTrial).append(", ")
        append("product=").append(product).append(", ")
        append("price=").append(price).append(", ")
        append("isSelected=").append(isSelected).append(", ")
        append("freeTrialPeriod=").append(freeTrialPeriod).append(", ")
        append("subscriptionPeriod=").append(subscriptionPeriod).append(", ")
        append("subscriptionDuration=").append(subscriptionDuration).append(", ")
        append("introductoryOfferBilling=").append(introductoryOfferBilling).append(", ")
        append("discountPrice=").append(discountPrice).append(", ")
        append("priceText=").append(priceText).append(", ")
        append("discountPriceText=").append(discountPriceText).append(", ")
        append("hasVat=").append(hasVat)
        append(")")
    }.toString()

    companion object {
        // @JvmField exposes this as a static field so Android can find it when rebuilding a
        // Subscription from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = SubscriptionCreator()
    }

}
