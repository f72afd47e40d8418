/*
 * Models one story of an issue's table of contents together with its images, a list that is empty
 * when the key is absent; name, section and reading time default to empty or zero while the
 * excerpt stays null.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * One story of an issue's table of contents.
 */
data class IssueTocInformationDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("unique_story_id")
    val uniqueStoryId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("section")
    val section: String = "",
    @SerializedName("excerpt")
    val excerpt: String? = null,
    @SerializedName("reading_time")
    val readingTime: Int = 0,
    @SerializedName("images")
    val images: List<TocImageDto> = emptyList(),
) {
    /**
     * An image of the story; JSON url is read into imageUrl, and every field stays null when
     * absent.
     */
    data class TocImageDto(
        @SerializedName("url")
        val imageUrl: String? = null,
        @SerializedName("portrait")
        val portrait: Boolean? = null,
        @SerializedName("width")
        val width: Int? = null,
        @SerializedName("height")
        val height: Int? = null,
        @SerializedName("aspect_ratio")
        val aspectRatio: Double? = null,
    )
}
