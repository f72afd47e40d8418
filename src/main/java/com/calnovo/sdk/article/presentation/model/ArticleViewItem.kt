/*
 * Carries a full article's ids and display texts into the reader through Parcelable. The ids go to
 * BaseStoryViewItem, while coverImage and publicationName read the issue cover and publication
 * name back under other names. writeToParcel and createFromParcel must agree on field order and
 * types.
 */
package com.calnovo.sdk.article.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem

/**
 * A full article shown in the text reader. The article id is the story id of the base class, so
 * story events for the article match it.
 */
class ArticleViewItem(
    publicationId: Int,
    issueId: Int,
    val articleId: Int,
    val issueName: String,
    val issueCoverImage: String,
    val pubName: String,
    val publisherName: String,
    val isFeaturedArticle: Boolean,
    val uniqueStoryId: String,
    val articleName: String = "",
) : BaseStoryViewItem(publicationId, issueId, articleId), Parcelable {

    val coverImage: String
        get() = issueCoverImage

    val publicationName: String
        get() = pubName

    override fun describeContents() = 0

    /**
     * The write order must mirror createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Three ints, four strings, the flag as an int, then two strings. A new field has to go in
        // at the same place in both methods.
        dest.writeInt(publicationId)
        dest.writeInt(issueId)
        dest.writeInt(articleId)
        dest.writeString(issueName)
        dest.writeString(issueCoverImage)
        dest.writeString(pubName)
        dest.writeString(publisherName)
        dest.writeInt(if (isFeaturedArticle) 1 else 0)
        dest.writeString(uniqueStoryId)
        dest.writeString(articleName)
    }

    /**
     * Named CREATOR so the companion appears as the static field that Parcel looks up. A null
     * string read back becomes empty, and any nonzero flag reads as true.
     */
    companion object CREATOR : Parcelable.Creator<ArticleViewItem> {
        override fun createFromParcel(parcel: Parcel): ArticleViewItem {
            return ArticleViewItem(
                publicationId = parcel.readInt(),
                issueId = parcel.readInt(),
                articleId = parcel.readInt(),
                issueName = parcel.readString().orEmpty(),
                issueCoverImage = parcel.readString().orEmpty(),
                pubName = parcel.readString().orEmpty(),
                publisherName = parcel.readString().orEmpty(),
                isFeaturedArticle = parcel.readInt() != 0,
                uniqueStoryId = parcel.readString().orEmpty(),
                articleName = parcel.readString().orEmpty(),
            )
        }

        override fun newArray(size: Int): Array<ArticleViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
