package com.calnovo.sdk.bookmarks.data.network.model

import java.util.Date

/**
 * A bookmark on a text story, as the reader and the host app handle it. The fingerprint is the
 * bookmark's id on the server, where it travels as the uuid.
 */
data class StoryBookmark(
    var bookmarkId: Int = 0,
    var publicationId: Int = 0,
    var issueId: Int = 0,
    var storyId: Int = 0,
    var storyTitle: String? = null,
    var storyThumbnail: String? = null,
    var publicationName: String = "",
    var issueName: String = "",
    var issueCover: String = "",
    var updatedAt: Date = Date(),
    var createdAt: Date = Date(),
    var publishDate: Date = Date(),
    var isDeleted: Boolean = false,
    var ownerId: Long = 0,
    var fingerprint: String = "",
)
