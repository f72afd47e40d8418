/*
 * Parcelable view model for a story entry: writeToParcel writes the publication, issue and story
 * ids, then its own fields, and CREATOR reads them back in the same order, so the two lists must
 * change together. Nullable page index and id carry a presence flag, and storyName must not be
 * null when read back.
 */
package com.calnovo.sdk.story.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class StoryViewItem(
    private val _publicationId: Int,
    private val _issueId: Int,
    private val _storyId: Int,
    val pageIndex: Int?,
    val pageId: Int?,
    var isCompleted: Boolean,
    val storyIndex: Int,
    var storyThumbnail: String?,
    var storyName: String
) : BaseStoryViewItem(_publicationId, _issueId, _storyId), Parcelable, BookmarkableStory {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(publicationId)
        dest.writeInt(issueId)
        dest.writeInt(storyId)
        dest.write(pageIndex)
        dest.write(pageId)
        // Read back by Parcel.read in the companion, where any nonzero int counts as true.
        dest.writeInt(if (isCompleted) 1 else 0)
        dest.writeInt(storyIndex)
        dest.writeString(storyThumbnail)
        dest.writeString(storyName)
    }

    // Nullable ints are written as a presence flag followed by the value.
    private fun Parcel.write(i: Int?) {
        if (i == null) writeInt(0) else {
            writeInt(1)
            writeInt(i)
        }
    }

    companion object CREATOR : Parcelable.Creator<StoryViewItem> {
        override fun createFromParcel(parcel: Parcel): StoryViewItem {
            return StoryViewItem(
                _publicationId = parcel.readInt(),
                _issueId = parcel.readInt(),
                _storyId = parcel.readInt(),
                pageIndex = read(parcel),
                pageId = read(parcel),
                isCompleted = parcel.read(),
                storyIndex = parcel.readInt(),
                storyThumbnail = parcel.readString(),
                storyName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoryViewItem?> {
            return arrayOfNulls(size)
        }
        private fun Parcel.read(): Boolean = readInt() != 0
        /**
         * A zero flag returns null without reading further, so a null value takes one int in the
         * parcel and a set value takes two, for example 1 then 3.
         */
        private fun read(parcel: Parcel): Int? = if (parcel.read()) parcel.readInt() else null
    }
}
