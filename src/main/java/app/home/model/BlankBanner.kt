/*
 * Parcels only a single int 1, so a restored BlankBanner keeps Banner's default field values.
 */
package app.home.model

import android.os.Parcel
import android.os.Parcelable

class BlankBanner() : Banner(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlankBanner> = object : Parcelable.Creator<BlankBanner> {
            override fun createFromParcel(source: Parcel): BlankBanner {
                // Reading the written int keeps the parcel position aligned for later reads.
                source.readInt()
                return BlankBanner()
            }

            override fun newArray(size: Int): Array<BlankBanner?> = arrayOfNulls(size)
        }
    }
}
