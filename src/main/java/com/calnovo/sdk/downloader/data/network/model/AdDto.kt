/*
 * Gson model of one ad in the issue content, giving its position, priority, folio and image ad
 * data.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class AdDto(
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("relative_object_id")
    val relativeObjectId: Int,
    @SerializedName("position")
    val position: String,
    @SerializedName("issue_pdf_image_ads")
    val issuePdfImageAdDto: IssuePdfImageAdDto,
    @SerializedName("folio")
    val folio: String
) : Comparable<AdDto> {
    /**
     * Positions are compared as strings, and equal positions fall back to ascending priority:
     * priorities 2 and 5 give -3, so 2 sorts first.
     */
    override fun compareTo(other: AdDto): Int =
        position.compareTo(other.position).let { result ->
            if (result == 0) priority - other.priority
            else result
        }
}
