/*
 * Gson model of one story in an issue's metadata: its text fields, an optional starting page and
 * image list, and the template whose assets the reader needs.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * A story of the issue metadata. The id comes first, so destructuring a StoryDto yields its id.
 * Stories sort by id.
 */
data class StoryDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("intro")
    val intro: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("page_range")
    val pageRange: String,
    @SerializedName("starting_page")
    val startingPage: String?,
    @SerializedName("content")
    val content: String,
    @SerializedName("image")
    val image: List<ImageDto>?,
    @SerializedName("template")
    val template: TemplateDto
) : Comparable<StoryDto> {
    /**
     * A plain integer comparison, so sorting orders stories by ascending id, e.g. id 3 before id
     * 12.
     */
    override fun compareTo(other: StoryDto): Int = id.compareTo(other.id)
}
