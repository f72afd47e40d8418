/*
 * Carries no parcel state beyond a single int 1, and CREATOR reads that int back and returns a new
 * PlainBanner, so inherited Banner values set before parcelling are not kept.
 */
package app.home.model

import android.os.Parcel
import android.os.Parcelable

class PlainBanner() : Banner(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlainBanner> = object : Parcelable.Creator<PlainBanner> {
            override fun createFromParcel(source: Parcel): PlainBanner {
                source.readInt()
                return PlainBanner()
            }

            override fun newArray(size: Int): Array<PlainBanner?> = arrayOfNulls(size)
        }
    }
}
