package com.calnovo.sdk.base.data.db.features.storypdf

fun StoryPdf.toEntity() = StoryPdfEntity(
    id = id,
    issueId = issueId,
    storyId = storyId,
    pageId = pageId
)

fun StoryPdfEntity.toModel() = StoryPdf(
    id = id,
    issueId = issueId,
    storyId = storyId,
    pageId = pageId
)

/**
 * Splits the flat joined row into a story part and a page part; the page index comes from the
 * joined column pageIndex.
 */
fun StoryPdfWithRelationsEntity.toModel() = StoryPdfWithRelations(
    story = StoryPdfWithRelations.Story(
        issueId = issueId,
        storyId = storyId
    ),
    page = StoryPdfWithRelations.Page(
        id = pageId,
        index = pageIndex
    )
)
