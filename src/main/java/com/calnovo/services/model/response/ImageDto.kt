/*
 * Holds an image URL with its width and height, each null when absent.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null,
)
