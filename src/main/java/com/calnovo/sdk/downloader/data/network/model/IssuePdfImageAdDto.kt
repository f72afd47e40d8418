/*
 * Gson model of an ad's image, with its local file URL and its click-through URL.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class IssuePdfImageAdDto(
    @SerializedName("local_file_url")
    val localFileUrl: String,
    @SerializedName("clickthrough_url")
    val clickThroughUrl: String
)
