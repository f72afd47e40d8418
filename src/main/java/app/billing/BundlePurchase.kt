/*
 * Parcelable pair of an optional coupon and an optional free-trial flag, where each nullable field
 * is written as a presence int followed by its value.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable

internal data class BundlePurchase(
    var coupon: Coupon? = null,
    var isFreeTrial: Boolean? = false
) : Parcelable {
    /**
     * A 0 marker yields null; for the flag, the second int is 1 for true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Coupon.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (coupon != null) {
            dest.writeInt(1)
            coupon!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // The Boolean takes a second int after the marker, so a present flag uses two ints.
        if (isFreeTrial != null) {
            dest.writeInt(1)
            dest.writeInt(if (isFreeTrial!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BundlePurchase> {
            override fun createFromParcel(parcel: Parcel) = BundlePurchase(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BundlePurchase>(size)
        }
    }
}
