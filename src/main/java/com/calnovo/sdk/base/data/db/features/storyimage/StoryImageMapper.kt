/*
 * Copies every field one-to-one between StoryImage and its Room entity, so the id is kept in both
 * directions.
 */
package com.calnovo.sdk.base.data.db.features.storyimage

fun StoryImage.toEntity() = StoryImageEntity(
    id = id,
    issueId = issueId,
    storyId = storyId,
    imageUrl = imageUrl
)

fun StoryImageEntity.toModel() = StoryImage(
    id = id,
    issueId = issueId,
    storyId = storyId,
    imageUrl = imageUrl
)
