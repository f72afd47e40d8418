/*
 * Parcels as one int 1 and is rebuilt by CREATOR from nothing but that int, so a restored
 * StubBanner holds only Banner's default values.
 */
package app.home.model

import android.os.Parcel
import android.os.Parcelable

class StubBanner() : Banner(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StubBanner> = object : Parcelable.Creator<StubBanner> {
            override fun createFromParcel(source: Parcel): StubBanner {
                // Skipping this read would misalign later reads.
                source.readInt()
                return StubBanner()
            }

            override fun newArray(size: Int): Array<StubBanner?> = arrayOfNulls(size)
        }
    }
}
