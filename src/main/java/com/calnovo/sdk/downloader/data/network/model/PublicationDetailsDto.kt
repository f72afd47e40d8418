package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The publication of an issue, with the formats it allows to be read.
 */
internal data class PublicationDetailsDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("allow_pdf")
    val isAllowPdf: Boolean,
    @SerializedName("allow_xml")
    val isAllowXml: Boolean
)
