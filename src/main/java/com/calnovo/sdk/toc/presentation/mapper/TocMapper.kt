/*
 * Converts domain TOC entries into the Parcelable view model. Plain stories leave query and
 * plainText null, while search results carry the query and their matched content as plainText.
 */
package com.calnovo.sdk.toc.presentation.mapper

import com.calnovo.sdk.toc.domain.TocResult
import com.calnovo.sdk.toc.domain.TocStory
import com.calnovo.sdk.toc.presentation.model.TocStoryView

fun TocStory.toTocStoryView() = TocStoryView(
    storyId = storyId,
    title = title,
    section = section,
    thumbnail = thumbnail,
    firstPage = firstPage,
    pageRange = pageRange
)

fun TocResult.toTocStoryView(query: String): TocStoryView {
    return TocStoryView(
        storyId = tocStory.storyId,
        title = tocStory.title,
        section = tocStory.section,
        thumbnail = tocStory.thumbnail,
        firstPage = tocStory.firstPage,
        pageRange = tocStory.pageRange,
        query = query,
        plainText = content
    )
}
