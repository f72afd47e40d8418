/*
 * Gson model of the issue details returned by getIssueDetail. It gives the name, cover image,
 * publish date, binding, whether a PDF and XML exist, and the publication.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Internal, so only code in this module can build or read it.
 */
internal data class IssueDetailsDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("has_pdf")
    val hasPdf: Boolean,
    @SerializedName("legacy_issue_id")
    val legacyIssueId: Int,
    @SerializedName("has_xml")
    val hasXml: Boolean,
    @SerializedName("cover_image")
    val coverImage: String,
    @SerializedName("binding")
    val binding: Int,
    @SerializedName("publication")
    val publication: PublicationDetailsDto,
    @SerializedName("publish_date")
    val publishDate: Date
)
