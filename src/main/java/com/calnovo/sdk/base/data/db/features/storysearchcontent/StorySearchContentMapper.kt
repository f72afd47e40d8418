/*
 * Extension functions that convert between the search-content model and its Room entity by copying
 * all five fields unchanged in each direction.
 */
package com.calnovo.sdk.base.data.db.features.storysearchcontent

fun StorySearchContent.toEntity() = StorySearchContentEntity(
    id = id,
    issueId = issueId,
    storyId = storyId,
    title = title,
    content = content
)

fun StorySearchContentEntity.toModel() = StorySearchContent(
    id = id,
    issueId = issueId,
    storyId = storyId,
    title = title,
    content = content
)
