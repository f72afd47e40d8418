/*
 * Carries one bundle order's product, price, quantity and period, and writes it to and reads it
 * from a Parcel so it can be passed between Android components.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable

data class BundleOrderResult(
    val productId: Int,
    val productName: String,
    val currency: String,
    val price: Double,
    val quantity: Int = 1,
    val period: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(productId)
        dest.writeString(productName)
        dest.writeString(currency)
        dest.writeDouble(price)
        dest.writeInt(quantity)
        dest.writeString(period)
    }

    companion object CREATOR : Parcelable.Creator<BundleOrderResult> {
        override fun createFromParcel(parcel: Parcel): BundleOrderResult {
            // Reads the fields in the same order that writeToParcel writes them, so changing
            // either order alone would assign values to the wrong fields. Each !! throws if a
            // string was written as null.
            return BundleOrderResult(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BundleOrderResult?> =
            arrayOfNulls(size)
    }
}
