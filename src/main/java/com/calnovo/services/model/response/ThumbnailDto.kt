package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * An image reference with its size, as articles and compact list items carry it.
 */
data class ThumbnailDto(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("aspect_ratio")
    val aspectRatio: Double? = null,
)
