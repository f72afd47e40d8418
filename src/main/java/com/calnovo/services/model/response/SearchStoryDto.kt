/*
 * Describes one story search hit with its publication, issue, section, excerpt, images and site
 * link; every field is nullable except uniqueStoryId.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class SearchStoryDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("publication") val publication: PublicationDto? = null,
    @SerializedName("issue") val issue: StoryIssueDto? = null,
    @SerializedName("section") val section: String? = null,
    @SerializedName("excerpt") val excerpt: String? = null,
    @SerializedName("reading_time") val readingTime: Int? = 0,
    @SerializedName("site_url") val siteUrl: String? = null,
    @SerializedName("image") val image: List<ImageDto>? = null,
    @SerializedName("unique_story_id") val uniqueStoryId: String
)
