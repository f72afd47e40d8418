/*
 * Holds an offer's price and billing period as a Parcelable so it can travel in a Bundle or
 * Intent, and builds a description of the period through the resource provider. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, with the period
 * using its own parcel format in between.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable
import app.resources2.ResourceProvider
import com.calnovo.payments.domain.model.SubscriptionTimePeriod

data class BillingInfo(
    val price: Double,
    val duration: Int,
    val period: SubscriptionTimePeriod,
    val cycles: Int
) : Parcelable {
    fun formatDescription(resourcesRepository: ResourceProvider, useTotalDuration: Boolean = false): String {
        // With useTotalDuration the count covers every cycle, so duration 3 and cycles 4 give 12;
        // otherwise the count stays 3.
        val displayCount = if (useTotalDuration) {
            duration * cycles
        } else {
            duration
        }
        return displayCount.duration(period.unit(resourcesRepository, displayCount))
    }
    
    /**
     * Currency code of the offer price; set by the billing mapping, not parcelled.
     */
    var currency: String? = null

    /**
     * True only for 2 or more cycles; 0 or 1 give false.
     */
    fun hasMultipleCycles(): Boolean = cycles > 1
    
    /**
     * Rebuilds an instance with currency left null, since writeToParcel never writes it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt(),
        SubscriptionTimePeriod.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    @Suppress("MagicNumber")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(price)
        dest.writeInt(duration)
        period.writeToParcel(dest, flags)
        dest.writeInt(cycles)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingInfo> = object : Parcelable.Creator<BillingInfo> {
            override fun createFromParcel(parcel: Parcel): BillingInfo {
                return BillingInfo(parcel)
            }

            override fun newArray(size: Int): Array<BillingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
