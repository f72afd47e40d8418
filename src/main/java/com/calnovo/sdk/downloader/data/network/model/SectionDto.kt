package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * A section of the issue and the stories it holds.
 */
data class SectionDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("stories")
    val stories: List<StorySectionDto>
)
