/*
 * Immutable article model that travels between Android components as a Parcelable. writeToParcel
 * and ArticleCreator.createFromParcel must handle the same fields in the same order, because a
 * Parcel carries no field names. Each nullable value except the strings is preceded by an int
 * flag, 0 for null and 1 for present. The base class takes its issue and publication ids from
 * relatedIssue, and uses 0 for each when relatedIssue is null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Article pojo.
 */
data class Article(
    val id: Int,
    val uniqueStoryId: String,
    val title: String,
    val publicationName: String? = "",
    val section: String = "",
    val excerpt: String? = "",
    val image: String,
    val relatedIssue: Issue2?,
    val storyUrl: String = "",
    val author: String = "",
    val category: String = "",
    val modified: Long = 0,
    val readingTime: Int?,
    val width: Int? = 0,
    val height: Int? = 0,
    val aspectRatio: Double? = 0.0,
    val publicationDate: Long = 0,
    val isSaved: Boolean? = null,
) : BaseRecyclerItem(relatedIssue?.issueId ?: 0, relatedIssue?.publicationId ?: 0), Parcelable {

    // The names some screens read these fields by.
    val issue: Issue2? get() = relatedIssue
    val publication: String? get() = publicationName
    val thumbnailUrl: String get() = image

    companion object {

        /**
         * Placeholder with every optional field left at its default; relatedIssue is null, so the
         * inherited issue and publication ids are both 0.
         */
        val EMPTY = Article(
            id = 0,
            uniqueStoryId = "",
            title = "",
            image = "",
            relatedIssue = null,
            readingTime = 0,
        )

        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<Article> = ArticleCreator()
    }

    override fun describeContents() = 0

    /**
     * Order here must match ArticleCreator.createFromParcel field for field; adding, removing or
     * reordering a write without the matching read shifts every value read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(uniqueStoryId)
        dest.writeString(title)
        dest.writeString(publicationName)
        dest.writeString(section)
        dest.writeString(excerpt)
        dest.writeString(image)
        // Presence flag first; for example, a present issue writes 1 and then the issue's own
        // fields inline, while a missing one writes only 0.
        if (relatedIssue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            relatedIssue.writeToParcel(dest, flags)
        }
        dest.writeString(storyUrl)
        dest.writeString(author)
        dest.writeString(category)
        dest.writeLong(modified)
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
        dest.writeLong(publicationDate)
        if (isSaved == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean takes two ints: null writes 0, false writes 1 then 0, and true writes 1
            // then 1.
            dest.writeInt(if (isSaved) 1 else 0)
        }
    }

    @Suppress("DEPRECATION")
    class ArticleCreator : Parcelable.Creator<Article> {
        /**
         * The !! calls throw if a non-null string field reads back as null, which happens when the
         * parcel was not written by writeToParcel in this order.
         */
        override fun createFromParcel(parcel: Parcel) = Article(
            id = parcel.readInt(),
            uniqueStoryId = parcel.readString()!!,
            title = parcel.readString()!!,
            publicationName = parcel.readString(),
            section = parcel.readString()!!,
            excerpt = parcel.readString(),
            image = parcel.readString()!!,
            relatedIssue = if (parcel.readInt() == 0) {
                null
            } else {
                Issue2.CREATOR.createFromParcel(parcel)
            },
            storyUrl = parcel.readString()!!,
            author = parcel.readString()!!,
            category = parcel.readString()!!,
            modified = parcel.readLong(),
            readingTime = if (parcel.readInt() == 0) null else parcel.readInt(),
            width = if (parcel.readInt() == 0) null else parcel.readInt(),
            height = if (parcel.readInt() == 0) null else parcel.readInt(),
            aspectRatio = if (parcel.readInt() == 0) null else parcel.readDouble(),
            publicationDate = parcel.readLong(),
            isSaved = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )

        /**
         * The array the framework asks for starts filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<Article>(size)
    }
}
