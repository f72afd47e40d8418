/*
 * Read-side pairing of one story with one page, split from a flat joined row.
 */
package com.calnovo.sdk.base.data.db.features.storypdf

data class StoryPdfWithRelations(
    val story: Story,
    val page: Page
){
    data class Story(
        val issueId: Int,
        val storyId: Int
    )
    data class Page(
        val id: Int,
        val index: Int
    )
}
