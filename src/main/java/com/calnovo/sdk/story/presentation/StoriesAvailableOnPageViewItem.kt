/*
 * Holds one story's display data for a page listing, including an optional local thumbnail and
 * bookmark flag, and exposes its id through BookmarkableStory.
 */
package com.calnovo.sdk.story.presentation

import android.os.Parcelable
import com.calnovo.sdk.story.presentation.model.BookmarkableStory
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class StoriesAvailableOnPageViewItem(
    var id: Int,
    var title: String,
    var intro: String,
    var thumbnailUrl: String?,
    var localThumbnail: File?,
    var isBookmark: Boolean,
    var pageRange: String
) : BookmarkableStory, Parcelable {

    override fun getStoryId(): Int =
        this.id
}
