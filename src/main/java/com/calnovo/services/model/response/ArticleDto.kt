package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * An article of a followed publication or a recommendation.
 */
data class ArticleDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("unique_article_id")
    val uniqueArticleId: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("section")
    val section: String? = null,
    @SerializedName("excerpt")
    val excerpt: String? = null,
    @SerializedName("reading_time")
    val readingTime: Int? = null,
    @SerializedName("thumbnail")
    val thumbnail: ThumbnailDto? = null,
    @SerializedName("publication_id")
    val publicationId: Int = 0,
    @SerializedName("publication_name")
    val publicationName: String = "",
    @SerializedName("issue_id")
    val issueId: Int = 0,
    @SerializedName("issue_name")
    val issueName: String = "",
)
