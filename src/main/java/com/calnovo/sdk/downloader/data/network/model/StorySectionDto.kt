package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * A story listed in a section, named by its id.
 */
data class StorySectionDto(
    @SerializedName("id")
    val id: Int
)
