/*
 * Gson model of the content body returned by getIssueContent, grouping the pages, sections,
 * stories and ads.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so a key missing from the response leaves it null rather than empty.
 */
internal data class IssueMetadataDto(
    @SerializedName("pages")
    val pages: List<PageDto>?,
    @SerializedName("sections")
    val sections: List<SectionDto>?,
    @SerializedName("stories")
    val stories: List<StoryDto>?,
    @SerializedName("ads")
    val ads: List<AdDto>?
)
