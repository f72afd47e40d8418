/*
 * Two-state toggle whose Off and On singletons are each Parcelable on their own. Each writes one
 * int, and its CREATOR consumes that int and returns the same object, so object identity survives
 * parceling.
 */
package app.bookmark

import android.os.Parcel
import android.os.Parcelable

/**
 * With a private constructor, Off and On are the only instances.
 */
sealed class ToggleState private constructor(val valueForParcelable: Int) : Parcelable {
    object Off : ToggleState(0) {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Off> = object : Parcelable.Creator<Off> {
            override fun createFromParcel(parcel: Parcel): Off {
                // Reads the int that writeToParcel wrote, so the parcel position stays aligned for
                // any data after it.
                parcel.readInt()
                return Off
            }

            override fun newArray(size: Int): Array<Off?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        // Singletons only write a presence marker; the instance is restored as-is.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object On : ToggleState(1) {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<On> = object : Parcelable.Creator<On> {
            override fun createFromParcel(parcel: Parcel): On {
                // Consumes the marker just as Off does.
                parcel.readInt()
                return On
            }

            override fun newArray(size: Int): Array<On?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        // Singletons only write a presence marker; the instance is restored as-is.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
