package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An issue with its product and prices, as the issue profile shows it.
 */
data class IssueDetailsDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("legacy_issue_id")
    val legacyIssueId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("cover_image")
    val coverImage: String = "",
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("publication_id")
    val publicationId: Int = 0,
    @SerializedName("publish_date")
    val publishDate: Date? = null,
    @SerializedName("has_pdf")
    val hasPdf: Boolean = false,
    @SerializedName("has_xml")
    val hasXml: Boolean = false,
    @SerializedName("product")
    val productDto: ProductDto = ProductDto(),
    @SerializedName("prices")
    val priceDtos: List<PriceDto> = emptyList(),
)
