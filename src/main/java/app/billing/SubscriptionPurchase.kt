/*
 * Carries a subscription choice and the issue details the checkout shows between Android
 * components as a Parcelable. The write and read sides must list the fields in the same order. The
 * subscription is nested by calling its own writeToParcel and read back through
 * Subscription.CREATOR, so its bytes sit inline in this parcel between the flag and the duration.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable

/**
 * The subscription side of a purchase: the chosen subscription and what the checkout shows of the
 * issue it was bought from.
 */
internal data class SubscriptionPurchase(
    var bundle: Subscription? = null,
    var subscriptionDuration: Int? = null,
    var latestIssueId: Int? = null,
    var latestIssueCover: String? = null,
    var latestIssueName: String? = null,
    var frequency: String? = null,
    var coupon: String? = null
) : Parcelable {
    /**
     * Each nullable field is preceded by a presence int; 0 means null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Subscription.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each var property is copied into a local so the null check can smart-cast it, since a
        // mutable property could change between the check and its use.
        val bundle = bundle
        if (bundle != null) {
            dest.writeInt(1)
            bundle.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        val duration = subscriptionDuration
        if (duration != null) {
            dest.writeInt(1)
            dest.writeInt(duration)
        } else {
            dest.writeInt(0)
        }
        val issueId = latestIssueId
        if (issueId != null) {
            dest.writeInt(1)
            dest.writeInt(issueId)
        } else {
            dest.writeInt(0)
        }
        // The strings need no flag, because writeString carries a null itself; the constructor
        // reads them back with readString in this order.
        dest.writeString(latestIssueCover)
        dest.writeString(latestIssueName)
        dest.writeString(frequency)
        dest.writeString(coupon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionPurchase> {
            override fun createFromParcel(parcel: Parcel) = SubscriptionPurchase(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SubscriptionPurchase>(size)
        }
    }
}
