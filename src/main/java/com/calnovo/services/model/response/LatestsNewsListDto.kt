/*
 * Wraps the latest-news feed, reading the JSON items array into latestsNewsList, which is empty
 * when the key is absent.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * The latest-news feed.
 */
data class LatestsNewsListDto(
    @SerializedName("items")
    val latestsNewsList: List<LatestNewsDto> = emptyList(),
) {
    /**
     * One news item; a missing image key yields a default image object with an empty source and
     * zero size rather than null, while category, url, author and both dates stay null.
     */
    data class LatestNewsDto(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("category")
        val category: String? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("author")
        val author: String? = null,
        @SerializedName("publication_date")
        val publicationDate: Long? = null,
        @SerializedName("modification_date")
        val modificationDate: Long? = null,
        @SerializedName("image")
        val image: LatestNewsImageDto = LatestNewsImageDto(),
    )

    /**
     * The image's source and size, empty or zero when absent.
     */
    data class LatestNewsImageDto(
        @SerializedName("source")
        val source: String = "",
        @SerializedName("width")
        val width: Int = 0,
        @SerializedName("height")
        val height: Int = 0,
    )
}
