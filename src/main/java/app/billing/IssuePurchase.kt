/*
 * Parcelable cover image and issue name, both nullable strings that default to empty.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable

internal data class IssuePurchase(
    var coverImage: String? = "",
    var issueName: String? = ""
) : Parcelable {
    /**
     * Reads the two strings in the same order writeToParcel writes them; a null that was written
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coverImage)
        dest.writeString(issueName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IssuePurchase> {
            override fun createFromParcel(parcel: Parcel) = IssuePurchase(parcel)
            override fun newArray(size: Int) = arrayOfNulls<IssuePurchase>(size)
        }
    }
}
