/*
 * Carries one purchase between Android components as a Parcelable: its kind, product id and
 * optional issue, publication, price and purchase-detail values. writeToParcel and
 * ProductPurchaseCreator must mirror each other field by field. The kind goes first, then the
 * product id, then each nullable value as a 0/1 presence int followed by the value when present.
 * Adding, removing or reordering a field on one side without the other shifts every later read.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable

/**
 * The internal constructor limits creation to code in this module; the creator below builds
 * instances through it.
 */
data class ProductPurchase internal constructor(
    private val type: PurchaseType,
    private val productId: Int,
    private val issueId: Int? = null,
    private val issueLegacyId: Int? = null,
    private val publicationId: Int? = null,
    private val publicationName: String? = "",
    private val price: Price? = null,
    private val issuePurchase: IssuePurchase? = null,
    private val subscriptionPurchase: SubscriptionPurchase? = null,
    private val bundlePurchase: BundlePurchase? = null
) : Parcelable {

    /**
     * Silences the warning for the single-argument readParcelable, which newer Android releases
     * mark as deprecated.
     */
    @Suppress("DEPRECATION")
    internal class ProductPurchaseCreator : Parcelable.Creator<ProductPurchase> {
        /**
         * Reads in exactly the order writeToParcel writes, and reads each optional value's
         * presence int before the value. For example, an issueId written as 1 then 42 comes back
         * as 42, and a lone 0 gives null. The !! turns a missing kind into an immediate exception.
         */
        override fun createFromParcel(parcel: Parcel) = ProductPurchase(
            type = parcel.readParcelable(ProductPurchase::class.java.classLoader)!!,
            productId = parcel.readInt(),
            issueId = if (parcel.readInt() == 0) null else parcel.readInt(),
            issueLegacyId = if (parcel.readInt() == 0) null else parcel.readInt(),
            publicationId = if (parcel.readInt() == 0) null else parcel.readInt(),
            publicationName = parcel.readString(),
            price = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
            issuePurchase = if (parcel.readInt() == 0) null else IssuePurchase.CREATOR.createFromParcel(parcel),
            subscriptionPurchase = if (parcel.readInt() == 0) null else SubscriptionPurchase.CREATOR.createFromParcel(parcel),
            bundlePurchase = if (parcel.readInt() == 0) null else BundlePurchase.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<out ProductPurchase?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(type, flags)
        dest.writeInt(productId)
        if (issueId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(issueId)
        }
        if (issueLegacyId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(issueLegacyId)
        }
        if (publicationId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(publicationId)
        }
        // writeString records null by itself, so publicationName needs no presence int, unlike the
        // Int and object fields.
        dest.writeString(publicationName)
        if (price == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
        if (issuePurchase == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            issuePurchase.writeToParcel(dest, flags)
        }
        if (subscriptionPurchase == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            subscriptionPurchase.writeToParcel(dest, flags)
        }
        if (bundlePurchase == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            bundlePurchase.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPurchase> = ProductPurchaseCreator()
    }
}
