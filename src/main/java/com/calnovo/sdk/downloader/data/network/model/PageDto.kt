package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * A PDF page of the issue: src is the page's PDF file and thumbnail its preview image.
 */
data class PageDto(
    @SerializedName("index")
    val index: Int,
    @SerializedName("src")
    val src: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("folio_number")
    val folioNumber: String
)
