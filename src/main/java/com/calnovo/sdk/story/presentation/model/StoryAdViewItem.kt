package com.calnovo.sdk.story.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable view model for an ad slot in a story. The private ids are passed on to the base class,
 * whose current ids are written to the parcel, because the base class does no parcelling itself.
 */
data class StoryAdViewItem(
    private val _publicationId: Int,
    private val _issueId: Int,
    private val _storyId: Int,
    val adId: Int,
    val dbAdId: Int,
    val adIndex: Int,
    val url: String?,
    val folio: String?
) : BaseStoryViewItem(_publicationId, _issueId, _storyId), Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel exactly. Parcel fields are read by position,
     * not name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(publicationId)
        dest.writeInt(issueId)
        dest.writeInt(storyId)
        dest.writeInt(adId)
        dest.writeInt(dbAdId)
        dest.writeInt(adIndex)
        // Null url or folio survives the round trip, since writeString and readString carry null.
        dest.writeString(url)
        dest.writeString(folio)
    }

    companion object CREATOR : Parcelable.Creator<StoryAdViewItem> {
        override fun createFromParcel(parcel: Parcel): StoryAdViewItem {
            return StoryAdViewItem(
                _publicationId = parcel.readInt(),
                _issueId = parcel.readInt(),
                _storyId = parcel.readInt(),
                adId = parcel.readInt(),
                dbAdId = parcel.readInt(),
                adIndex = parcel.readInt(),
                url = parcel.readString(),
                folio = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoryAdViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
