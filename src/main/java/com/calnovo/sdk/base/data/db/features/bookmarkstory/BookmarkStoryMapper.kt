/*
 * Converts bookmarks between the domain model and the database entity in both directions. Every
 * field is copied unchanged except the three dates, which the entity stores as Long epoch
 * milliseconds and the model holds as java.util.Date, so a round trip keeps millisecond precision.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkstory

import java.util.Date

/**
 * Turns publishDate, createdAt and modifiedAt into milliseconds through Date.time, so a date of
 * 1970-01-01T00:00:01Z is stored as 1000.
 */
fun BookmarkStory.toEntity(): BookmarkStoryEntity =
    BookmarkStoryEntity(
        id = id,
        publicationId = publicationId,
        issueId = issueId,
        storyId = storyId,
        fingerprint = fingerprint,
        storyTitle = storyTitle,
        storyThumbnail = storyThumbnail,
        publicationName = publicationName,
        issueName = issueName,
        issueCover = issueCover,
        publishDate = publishDate.time,
        ownerId = ownerId,
        ownerAuthType = ownerAuthType,
        status = status,
        isSynchronized = isSynchronized,
        createdAt = createdAt.time,
        modifiedAt = modifiedAt.time,
    )

/**
 * Rebuilds each Date from its stored milliseconds with Date(Long), the reverse of toEntity, so
 * 1000 becomes 1970-01-01T00:00:01Z again.
 */
fun BookmarkStoryEntity.toModel(): BookmarkStory =
    BookmarkStory(
        id = id,
        publicationId = publicationId,
        issueId = issueId,
        storyId = storyId,
        fingerprint = fingerprint,
        storyTitle = storyTitle,
        storyThumbnail = storyThumbnail,
        publicationName = publicationName,
        issueName = issueName,
        issueCover = issueCover,
        publishDate = Date(publishDate),
        ownerId = ownerId,
        ownerAuthType = ownerAuthType,
        status = status,
        isSynchronized = isSynchronized,
        createdAt = Date(createdAt),
        modifiedAt = Date(modifiedAt),
    )
