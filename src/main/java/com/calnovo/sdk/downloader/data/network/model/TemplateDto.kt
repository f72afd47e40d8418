package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The reader template of a story: its stylesheets, fonts and images, as URLs.
 */
data class TemplateDto(
    @SerializedName("css_list")
    val cssList: List<String>,
    @SerializedName("font_list")
    val fontList: List<String>,
    @SerializedName("images_list")
    val imagesList: List<String>
)
