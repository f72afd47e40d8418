/*
 * Describes one story entry of a table of contents, with ids, texts, image references, optional
 * size and saved state, and writes and reads itself through an Android Parcel. writeToParcel and
 * TocStoryCreator must keep the same field order, since a Parcel holds values only by position.
 */
package toc.model

import android.os.Parcel
import android.os.Parcelable
import app.model.BaseRecyclerItem

data class TocStory(
    val id: Int,
    val uniqueStoryId: String,
    val title: String,
    val section:String,
    val excerpt: String,
    val imageLandscape: String,
    val imagePortrait: String,
    val readingTime: Int?,
    val width: Int? = 0,
    val height: Int? = 0,
    val aspectRatio: Double? = 0.0,
    val isSaved:Boolean? = null,
    override var issueId: Int = 0,
    override var publicationId: Int = 0,
) : BaseRecyclerItem(issueId, publicationId), Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Each of these six strings is read back with readString()!!, which throws if the parcel
        // holds null at that position.
        dest.writeString(uniqueStoryId)
        dest.writeString(title)
        dest.writeString(section)
        dest.writeString(excerpt)
        dest.writeString(imageLandscape)
        dest.writeString(imagePortrait)
        // Each nullable field is written as a presence int, 0 for null or 1 followed by the value;
        // for example readingTime 7 becomes 1, 7 and null becomes a single 0.
        if (readingTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(readingTime)
        }
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
        if (aspectRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(aspectRatio)
        }
        if (isSaved == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // isSaved takes two ints: false becomes 1, 0 and true becomes 1, 1, and the reader
            // turns the second int back into a Boolean with readInt() != 0.
            isSaved.let { dest.writeInt(if (it) 1 else 0) }
        }
        // issueId and publicationId go last and are read last, then passed on through the
        // constructor to BaseRecyclerItem.
        dest.writeInt(issueId)
        dest.writeInt(publicationId)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TocStory> = TocStoryCreator()
    }
    class TocStoryCreator : Parcelable.Creator<TocStory> {
        override fun createFromParcel(parcel: Parcel): TocStory {
            return TocStory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<TocStory?> {
            return arrayOfNulls(size)
        }
    }
}
