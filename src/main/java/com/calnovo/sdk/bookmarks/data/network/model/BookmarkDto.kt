package com.calnovo.sdk.bookmarks.data.network.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A bookmark as the bookmarks service returns it. Ids travel as strings; type is "TEXT" for a
 * story bookmark (articleId set) and "PDF" for a page bookmark (page set).
 */
data class BookmarkDto(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("project_id")
    val projectId: String?,
    @SerializedName("publication_id")
    val publicationId: String,
    @SerializedName("issue_name")
    val issueName: String,
    @SerializedName("page")
    val page: String,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("issue_id")
    val issueId: String,
    @SerializedName("issue_cover")
    val issueCover: String,
    @SerializedName("article_title")
    val articleTitle: String?,
    @SerializedName("publication_name")
    val publicationName: String,
    @SerializedName("publish_date")
    val publishDate: Date,
    @SerializedName("folio_number")
    val folioNumber: String?,
    @SerializedName("article_id")
    val articleId: String,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
)
