/*
 * Holds the display data for one issue and makes it Parcelable so it can be passed through Intents
 * or Bundles. writeToParcel writes three ints then three strings, and CREATOR reads them back in
 * that same order.
 */
package com.calnovo.sdk.downloader.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class IssueView(
        val issueId: Int,
        val issueLegacyId: Int,
        val publicationId: Int,
        val name: String,
        val publicationName: String,
        val coverImage: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssueView> = object : Parcelable.Creator<IssueView> {
            // Reads must follow writeToParcel's order exactly; the !! turns a null string into a
            // NullPointerException, though the non-null properties mean writeToParcel never writes
            // one.
            override fun createFromParcel(source: Parcel): IssueView = IssueView(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<IssueView?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel; changing only one side would shift values into
     * the wrong properties. The flags argument is ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(issueId)
        writeInt(issueLegacyId)
        writeInt(publicationId)
        writeString(name)
        writeString(publicationName)
        writeString(coverImage)
    }
}
