/*
 * Defines a closed set of feed entry kinds, each with a title plus its own fields, that can be
 * written into an Android Parcel and rebuilt from it. Each subclass writes its fields in a fixed
 * order in writeToParcel, and its CREATOR reads them back in exactly that order, so the two must
 * always change together. Booleans are stored as the ints 1 or 0, and any nonzero int reads back
 * as true. Nullable strings pass straight through writeString and readString, while Campaign's
 * nullable Int uses a presence flag.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, every kind is declared here, so a when over FeedItem can be exhaustive without an
 * else branch.
 */
sealed class FeedItem : Parcelable {
    abstract val title: String

    /**
     * The vars language and category can be changed after construction, and as data class
     * properties they take part in equals and hashCode.
     */
    data class Campaign(
        override val title: String,
        val listId: String,
        val campaignCode: String,
        val isDeeplink: Boolean,
        var language: String? = null,
        var category: Int? = null
    ) : FeedItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(listId)
            parcel.writeString(campaignCode)
            parcel.writeInt(if (isDeeplink) 1 else 0)
            parcel.writeString(language)
            // A 0/1 flag marks whether a category value follows
            val category = category
            // For example, category 5 writes 1 then 5, while null writes only 0.
            if (category == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(category)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Campaign> {
            /**
             * The !! on the first three strings throws if the parcel holds null there. The final
             * if reads the flag before it reads the value, matching the write order.
             */
            override fun createFromParcel(parcel: Parcel) = Campaign(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt() != 0,
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt()
            )

            /**
             * newArray supplies the typed array that is used when a Campaign array is read back.
             */
            override fun newArray(size: Int): Array<Campaign?> = arrayOfNulls(size)
        }
    }

    /**
     * No presence flags are needed here, because the only nullable fields are strings.
     */
    data class Category(
        override val title: String,
        val categoryId: Int, val isDeeplink: Boolean,
        var sortBy: String? = null, var language: String? = null
    ) : FeedItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(categoryId)
            parcel.writeInt(if (isDeeplink) 1 else 0)
            parcel.writeString(sortBy)
            parcel.writeString(language)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Category> {
            /**
             * Reads title, categoryId, the deeplink int, sortBy, then language, mirroring
             * writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = Category(
                parcel.readString()!!, parcel.readInt(),
                parcel.readInt() != 0, parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }

    data class Publication(
        override val title: String,
        val code: Int,
        val publicationId: Int
    ) : FeedItem() {
        /**
         * Both ints follow the title; code comes before publicationId, and createFromParcel reads
         * them in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(code)
            parcel.writeInt(publicationId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Publication> {
            override fun createFromParcel(parcel: Parcel) = Publication(
                parcel.readString()!!, parcel.readInt(), parcel.readInt()
            )

            override fun newArray(size: Int): Array<Publication?> = arrayOfNulls(size)
        }
    }

    /**
     * Only the title is parcelled.
     */
    data class Recommendations(override val title: String) : FeedItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Recommendations> {
            override fun createFromParcel(parcel: Parcel) = Recommendations(parcel.readString()!!)
            /**
             * The return type is inferred as Array<Recommendations?>.
             */
            override fun newArray(size: Int) = arrayOfNulls<Recommendations>(size)
        }
    }

    /**
     * publicationId is a String here, unlike Publication's Int field of the same name.
     */
    data class Related(
        override val title: String,
        val publicationId: String
    ) : FeedItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(publicationId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Related> {
            override fun createFromParcel(parcel: Parcel) = Related(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<Related?> = arrayOfNulls(size)
        }
    }

    data class Topic(
        override val title: String,
        val listId: String, val type: String, val typeId: Int,
        val sortBy: String?, val isDeeplink: Boolean
    ) : FeedItem() {
        /**
         * isDeeplink is written last, after the nullable sortBy, and createFromParcel reads it
         * last as well.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(listId)
            parcel.writeString(type)
            parcel.writeInt(typeId)
            parcel.writeString(sortBy)
            parcel.writeInt(if (isDeeplink) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Topic> {
            override fun createFromParcel(parcel: Parcel) = Topic(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(),
                parcel.readString(), parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Topic?> = arrayOfNulls(size)
        }
    }
}
