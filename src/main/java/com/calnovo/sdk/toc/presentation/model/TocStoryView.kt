/*
 * Parcelable TOC row for the view; query and plainText default to null and are set by the search
 * mapper.
 */
package com.calnovo.sdk.toc.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TocStoryView(
    val storyId: Int,
    val title: String,
    val section: String,
    val firstPage: Int?,
    val pageRange: String,
    val thumbnail: String,
    val query: String? = null,
    val plainText: String? = null
) : Parcelable
