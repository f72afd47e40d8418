/*
 * Parcels as a single int 1 and restores as a fresh instance with Banner's default field values,
 * since no inherited field is written.
 */
package app.home.model

import android.os.Parcel
import android.os.Parcelable

class NullBanner() : Banner(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NullBanner> = object : Parcelable.Creator<NullBanner> {
            override fun createFromParcel(source: Parcel): NullBanner {
                // Reads the marker to stay in step with writeToParcel.
                source.readInt()
                return NullBanner()
            }

            override fun newArray(size: Int): Array<NullBanner?> = arrayOfNulls(size)
        }
    }
}
