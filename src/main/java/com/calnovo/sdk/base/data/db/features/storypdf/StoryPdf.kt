/*
 * Links a story to one PDF page; the short constructor sets id 0 for new rows.
 */
package com.calnovo.sdk.base.data.db.features.storypdf

data class StoryPdf(
    val id: Int,
    val issueId: Int,
    val storyId: Int,
    val pageId: Int
) {
    constructor(
        issueId: Int, storyId: Int, pageId: Int
    ) : this(0, issueId, storyId, pageId)
}
