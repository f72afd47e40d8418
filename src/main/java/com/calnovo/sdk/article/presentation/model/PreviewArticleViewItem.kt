/*
 * Passes an article preview's three ids to the reader through Parcelable; texts such as the title
 * or issue name are not part of it.
 */
package com.calnovo.sdk.article.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem

/**
 * The preview of an article the user may not read in full; it carries only the ids.
 */
class PreviewArticleViewItem(
    publicationId: Int,
    issueId: Int,
    val articleId: Int,
) : BaseStoryViewItem(publicationId, issueId, articleId), Parcelable {

    override fun describeContents() = 0

    /**
     * The order is publication, issue, article, matching the named reads in createFromParcel.
     * Swapping two writes would silently swap ids, since all three are ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(publicationId)
        dest.writeInt(issueId)
        dest.writeInt(articleId)
    }

    companion object CREATOR : Parcelable.Creator<PreviewArticleViewItem> {
        override fun createFromParcel(parcel: Parcel): PreviewArticleViewItem {
            return PreviewArticleViewItem(
                publicationId = parcel.readInt(),
                issueId = parcel.readInt(),
                articleId = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<PreviewArticleViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
