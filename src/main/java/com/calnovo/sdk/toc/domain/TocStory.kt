package com.calnovo.sdk.toc.domain

/**
 * One entry of an issue's table of contents. firstPage is the index of the first PDF page the
 * story is on, or null when the story is on no page.
 */
data class TocStory(
    val storyId: Int,
    val title: String,
    val section: String,
    val thumbnail: String,
    val firstPage: Int?,
    val pageRange: String
)
