/*
 * Converts download metadata between model and entity. Every field is copied as is except type,
 * which is stored as Type.value and restored by searching the enum for the matching number.
 */
package com.calnovo.sdk.base.data.db.features.download

fun DownloadMetadata.toEntity() = DownloadMetadataEntity(
    id = id,
    publicationId = publicationId,
    issueId = issueId,
    url = url,
    path = path,
    storyId = storyId,
    adId = adId,
    completed = completed,
    pageNumber = pageNumber,
    type = type.value,
)

/**
 * first throws NoSuchElementException if the stored number matches no Type, for example 8.
 */
fun DownloadMetadataEntity.toModel() = DownloadMetadata(
    id = id,
    publicationId = publicationId,
    issueId = issueId,
    url = url,
    path = path,
    storyId = storyId,
    adId = adId,
    completed = completed,
    pageNumber = pageNumber,
    type = DownloadMetadata.Type.values().first { it.value == type },
)
