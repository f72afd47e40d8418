/*
 * Turns story and PDF bookmarks into the request body sent to the bookmarks service, with Gson
 * reading the serialized names on the request type. Both mappers fill the same constructor by
 * position, so the order of its parameters is the contract between them. Fields that one kind of
 * bookmark lacks are sent as empty strings, and dates are formatted with toApiFormat.
 */
package com.calnovo.sdk.bookmarks.data.network.model

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Formats in UTC with a numeric offset, so the epoch instant becomes 1970-01-01T00:00:00+0000. A
 * new SimpleDateFormat is built on each call because that class keeps mutable state and is not
 * thread-safe.
 */
fun Date.toApiFormat(): String {
    val ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    val sdf = SimpleDateFormat(ISO_8601_FORMAT)

    sdf.timeZone = TimeZone.getTimeZone("UTC")

    return sdf.format(this)
}

/**
 * Story bookmarks are sent with type TEXT, the fingerprint as uuid and storyId as article_id,
 * while page and folio_number are left empty.
 */
fun StoryBookmark.toBookmarkRequestDto(projectId: String) = BookmarkRequestDto(
    fingerprint,
    ownerId.toString(),
    "TEXT",
    projectId,
    publicationId.toString(),
    issueName,
    "",
    storyThumbnail,
    updatedAt.toApiFormat(),
    issueId.toString(),
    issueCover,
    storyTitle,
    publicationName,
    publishDate.toApiFormat(),
    "",
    storyId.toString(),
)

/**
 * PDF bookmarks are sent with type PDF and pdfIndex as page, while article_title and article_id
 * are left empty.
 */
fun PdfBookmark.toBookmarkRequestDto(projectId: String) = BookmarkRequestDto(
    fingerprint,
    ownerId.toString(),
    "PDF",
    projectId,
    publicationId.toString(),
    issueName,
    pdfIndex.toString(),
    pdfThumbnail,
    updatedAt.toApiFormat(),
    issueId.toString(),
    issueCover,
    "",
    publicationName,
    publishDate.toApiFormat(),
    folioNumber,
    "",
)

/**
 * A bookmark as it is sent to the bookmarks service; the fields carry the same names as in
 * [BookmarkDto]. Dates are formatted with [toApiFormat].
 */
data class BookmarkRequestDto(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("project_id")
    val projectId: String,
    @SerializedName("publication_id")
    val publicationId: String,
    @SerializedName("issue_name")
    val issueName: String,
    @SerializedName("page")
    val page: String,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("issue_id")
    val issueId: String,
    @SerializedName("issue_cover")
    val issueCover: String,
    @SerializedName("article_title")
    val articleTitle: String?,
    @SerializedName("publication_name")
    val publicationName: String,
    @SerializedName("publish_date")
    val publishDate: String,
    @SerializedName("folio_number")
    val folioNumber: String?,
    @SerializedName("article_id")
    val articleId: String,
)
