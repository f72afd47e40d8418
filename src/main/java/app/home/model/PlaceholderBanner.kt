/*
 * Writes only an int 1 to the parcel, and on restore consumes it and builds a new instance, so
 * every inherited Banner field returns to its constructor default, such as id 0 and trackCondition
 * Empty.
 */
package app.home.model

import android.os.Parcel
import android.os.Parcelable

class PlaceholderBanner : Banner(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceholderBanner> = object : Parcelable.Creator<PlaceholderBanner> {
            override fun createFromParcel(source: Parcel): PlaceholderBanner {
                source.readInt()
                return PlaceholderBanner()
            }

            override fun newArray(size: Int): Array<PlaceholderBanner?> = arrayOfNulls(size)
        }
    }
}
