package com.calnovo.sdk.bookmarks.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a delete request: the uuid of the bookmark to remove.
 */
data class BookmarkDeleteRequestDto(
    @SerializedName("uuid")
    val bookmarkId: String,
)
