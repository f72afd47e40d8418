/*
 * Gson model holding a single image URL.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("image_url")
    val imageUrl: String
)
