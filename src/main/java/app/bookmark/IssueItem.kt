/*
 * Holds one library issue with its metadata, access flags and mutable download state, and makes it
 * parcelable by hand. writeToParcel and CREATOR walk all nineteen constructor fields in the same
 * order, so adding, removing or reordering a field needs the same change on both sides. Download
 * state changes in place through the var fields, which delete resets.
 */
package app.bookmark

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class IssueItem(
    override val id: Int,
    override val issueId: Int,
    override val publicationId: Int,
    override val name: String,
    override val publicationName: String,
    override val coverImage: String,
    override val publishDate: Date,
    val entitledAt: Date,
    val isHasPdf: Boolean,
    val isHasXml: Boolean,
    val isAllowPdf: Boolean,
    val isAllowXml: Boolean,
    private val isExpired: Boolean,
    val accessType: ToggleState = ToggleState.Off,
    var size: Long = 0,
    var progress: Float = 0f,
    val isRightToLeft: Boolean = false,
    var isArchived: Boolean = false,
    var downloadStatus: DownloadStatus2 = DownloadStatus2.NotDownloaded
) : LibraryItem, Parcelable {

    /**
     * These are derived once at construction from vals and sit outside the constructor, so equals
     * and hashCode ignore them, while copy recomputes them from the copied values. An expired flag
     * counts only for a checkout: accessType Off with isExpired true gives false.
     */
    val isCheckout = accessType == ToggleState.On
    val isAnExpiredCheckout = isCheckout && isExpired

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssueItem> = object : Parcelable.Creator<IssueItem> {
            // Booleans come back as ints compared with != 0, so the 1 or 0 written below returns
            // the original value. The non-null assertions throw if a string or parcelable slot
            // held null.
            override fun createFromParcel(source: Parcel): IssueItem = IssueItem(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readSerializable() as Date,
                source.readSerializable() as Date,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readParcelable<ToggleState>(IssueItem::class.java.classLoader)!!,
                source.readLong(),
                source.readFloat(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readParcelable<DownloadStatus2>(IssueItem::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<IssueItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Resets only the download fields; isArchived and the issue metadata stay as they are. These
     * are data class properties, so the item's equals and hashCode change afterwards.
     */
    fun delete() {
        downloadStatus = DownloadStatus2.NotDownloaded
        progress = 0f
        size = 0L
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(issueId)
        writeInt(publicationId)
        writeString(name)
        writeString(publicationName)
        writeString(coverImage)
        writeSerializable(publishDate)
        writeSerializable(entitledAt)
        writeInt((if (isHasPdf) 1 else 0))
        writeInt((if (isHasXml) 1 else 0))
        writeInt((if (isAllowPdf) 1 else 0))
        writeInt((if (isAllowXml) 1 else 0))
        writeInt((if (isExpired) 1 else 0))
        writeParcelable(accessType, flags)
        writeLong(size)
        writeFloat(progress)
        writeInt((if (isRightToLeft) 1 else 0))
        writeInt((if (isArchived) 1 else 0))
        writeParcelable(downloadStatus, flags)
    }
}
