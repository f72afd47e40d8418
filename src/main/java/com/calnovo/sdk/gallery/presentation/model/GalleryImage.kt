/*
 * Holds one gallery image's name, main URL and optional portrait and landscape URLs, and
 * implements Parcelable by hand so it can be passed in an Intent or Bundle. The parcel constructor
 * must read the fields in the same order that writeToParcel writes them.
 */
package com.calnovo.sdk.gallery.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class GalleryImage(
    val imageName: String,
    val imageUrl: String,
    val portraitUrl: String?,
    val landscapeUrl: String?
) : Parcelable {

    /**
     * imageName and imageUrl are non-null, so a null string read from the parcel throws here.
     */
    private constructor(parcel: Parcel) : this(
        imageName = parcel.readString()!!,
        imageUrl = parcel.readString()!!,
        portraitUrl = parcel.readString(),
        landscapeUrl = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageName)
        parcel.writeString(imageUrl)
        parcel.writeString(portraitUrl)
        parcel.writeString(landscapeUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GalleryImage> {
        override fun createFromParcel(parcel: Parcel) = GalleryImage(parcel)

        override fun newArray(size: Int) = arrayOfNulls<GalleryImage>(size)
    }
}
