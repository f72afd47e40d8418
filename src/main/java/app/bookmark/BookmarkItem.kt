/*
 * Holds one bookmark that can point at a story or a PDF page of an issue, and can be passed
 * between Android components as a Parcelable. Its checkout flags come from the optional private
 * issueItem and fall back to false without it. writeToParcel and
 * BookmarkItemCreator.createFromParcel must handle the fields in exactly the same order. Each
 * nullable non-string field is written with a leading 0/1 presence int.
 */
package app.bookmark

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BookmarkItem(override val id: Int,
                        private val issueItem: IssueItem?,
                        override val publicationId: Int,
                        override val issueId: Int,
                        val storyId: Int?,
                        val pdfIndex: Int?,
                        override val publicationName: String,
                        override val name: String,
                        val storyTitle: String?,
                        val storyThumbnail: String?,
                        val pdfThumbNail: String?,
                        override val coverImage: String,
                        val folioNumber: String?,
                        val createdAt: Date,
                        override val publishDate: Date,
                        var isPdf: Boolean,
                        val ownerId: Long,
                        val fingerprint: String
) : Parcelable, LibraryItem {

    /**
     * Evaluated once at construction; false when there is no issueItem.
     */
    val isCheckout: Boolean = issueItem?.isCheckout ?: false

    val isFromAnExpiredCheckout: Boolean = issueItem?.isAnExpiredCheckout ?: false

    companion object {                @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<BookmarkItem> = BookmarkItemCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Presence marker: 0 means null and nothing follows, 1 means the nested IssueItem follows.
        if(issueItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            issueItem.writeToParcel(dest, flags)
        }
        dest.writeInt(publicationId)
        dest.writeInt(issueId)
        // writeInt cannot carry null, so storyId and pdfIndex use the same 0/1 marker scheme as
        // issueItem.
        if(storyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(storyId)
        }
        if(pdfIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pdfIndex)
        }
        dest.writeString(publicationName)
        dest.writeString(name)
        // writeString accepts null, so optional strings need no marker; the creator reads the
        // non-null ones back with !!.
        dest.writeString(storyTitle)
        dest.writeString(storyThumbnail)
        dest.writeString(pdfThumbNail)
        dest.writeString(coverImage)
        dest.writeString(folioNumber)
        // Dates go through Java serialization and are cast back to Date on read.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(publishDate)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isPdf) 1 else 0)
        dest.writeLong(ownerId)
        dest.writeString(fingerprint)
    }

    class BookmarkItemCreator : Parcelable.Creator<BookmarkItem> {
        override fun createFromParcel(parcel: Parcel): BookmarkItem {
            // Arguments are evaluated left to right, so they consume the parcel in write order.
            // For example, a null storyId was written as a single 0, so the reader sees 0 and
            // skips the value read, leaving the next marker aligned for pdfIndex.
            return BookmarkItem(parcel.readInt(),
                    if(parcel.readInt() == 0) null else IssueItem.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    if(parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                    if(parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BookmarkItem?> {
            return arrayOfNulls(size)
        }
    }


}
