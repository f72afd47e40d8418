/*
 * Stands in for an unloaded article page, holding just the issue and article ids and parcelling
 * them as two ints.
 */
package com.calnovo.sdk.article.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem

/**
 * A reader page for an article that is not loaded yet. It knows only the issue and the article;
 * the publication stays 0 until the article arrives as an ArticleViewItem or
 * PreviewArticleViewItem with the same ids.
 */
class EmptyArticleViewItem(
    issueId: Int,
    val articleId: Int,
) : BaseStoryViewItem(0, issueId, articleId), Parcelable {

    override fun describeContents() = 0

    /**
     * The publication id is not written because the constructor always sets it to 0.
     * createFromParcel reads the two ints in the same order, since Kotlin evaluates the arguments
     * left to right.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(issueId)
        dest.writeInt(articleId)
    }

    companion object CREATOR : Parcelable.Creator<EmptyArticleViewItem> {
        override fun createFromParcel(parcel: Parcel): EmptyArticleViewItem {
            return EmptyArticleViewItem(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<EmptyArticleViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
