/*
 * Models one entry of the featured, recommended and latest-news lists as Gson fills it from JSON,
 * plus read-only aliases that forward to the stored fields. Gson reads and writes fields by their
 * serialized names, and the alias getters have no backing field, so they hold no state of their
 * own and always reflect the field they read.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * An article as the featured, recommended and latest-news lists show it. The readers use the
 * display names below (thumbnail, subtitle, contentUrl, ...) for the stored fields.
 */
data class ArticleItemDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("section")
    val section: String? = null,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("related_issue")
    val relatedIssue: ArticleItemRelatedIssueDto? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("author")
    val author: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("publication_date")
    val publicationDate: Long? = null,
    @SerializedName("modification_date")
    val modificationDate: Long? = null,
    @SerializedName("meta")
    val meta: ArticleItemMetaDto? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("aspect_ratio")
    val aspectRatio: Double? = null,
    @SerializedName("unique_story_id")
    val uniqueStoryId: String = "",
) {
    val subtitle: String get() = description
    val thumbnail: String get() = image
    val contentUrl: String? get() = url
    val modifiedDate: Long? get() = modificationDate
    val metaDto: ArticleItemMetaDto? get() = meta
    /**
     * uniqueArticleId reads unique_story_id, so the article id and story id are one value here.
     */
    val uniqueArticleId: String get() = uniqueStoryId
}
