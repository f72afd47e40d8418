package com.calnovo.sdk.toc.domain

/**
 * A story that matches a search, with the piece of its text around the first match (null when
 * only the title matches).
 */
data class TocResult(
    val tocStory: TocStory,
    val content: String?
)
