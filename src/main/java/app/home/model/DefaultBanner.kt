/*
 * Its parcel form is a single int 1, and none of the inherited Banner fields are written, so
 * restoring yields a banner with default values.
 */
package app.home.model

import android.os.Parcel
import android.os.Parcelable

class DefaultBanner() : Banner(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultBanner> = object : Parcelable.Creator<DefaultBanner> {
            override fun createFromParcel(source: Parcel): DefaultBanner {
                // Discards the marker int.
                source.readInt()
                return DefaultBanner()
            }

            override fun newArray(size: Int): Array<DefaultBanner?> = arrayOfNulls(size)
        }
    }
}
