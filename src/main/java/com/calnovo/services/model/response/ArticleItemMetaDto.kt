/*
 * Holds an article's reading time and excerpt, zero and empty when absent.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class ArticleItemMetaDto(
    @SerializedName("reading_time")
    val readingTime: Int = 0,
    @SerializedName("excerpt")
    val excerpt: String = "",
)
