/*
 * Result of a wiki lookup, passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order: title, definition, url, a 1/0
 * disambiguation flag, then a presence flag for source followed by its enum name only when it is
 * present.
 */
package com.calnovo.sdk.wiki.domain

import android.os.Parcel
import android.os.Parcelable
import com.calnovo.sdk.wiki.domain.WikiInteractor.SourceType

data class WikiDefinition(
    val title: String,
    val definition: String? = null,
    val url: String? = null,
    val isDisambiguation: Boolean = false,
    val source: SourceType? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(definition)
        parcel.writeString(url)
        parcel.writeInt(if (isDisambiguation) 1 else 0)
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(source.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WikiDefinition> {
        override fun createFromParcel(parcel: Parcel): WikiDefinition {
            return WikiDefinition(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SourceType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<WikiDefinition?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WikiDefinition> = Creator()
    }
}
