/*
 * Models one entry of a publication's issue list with a nested copy of its publication;
 * publication ids arrive as strings here, unlike the issue's own integer id.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * An issue of a publication's issue list. The XML flags come as integers, non-zero meaning true.
 */
data class IssueItemDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("publication_id")
    val publicationId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("cover_image")
    val coverImage: String = "",
    @SerializedName("has_xml")
    val hasXml: Int = 0,
    @SerializedName("publication")
    val publication: IssuePublicationDto = IssuePublicationDto(),
) {
    /**
     * Returns the raw integer, not a Boolean, so callers test it against zero.
     */
    fun isHasXml(): Int = hasXml

    data class IssuePublicationDto(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("allow_xml")
        val allowXml: Int = 0,
    ) {
        /**
         * Same raw-integer form for the publication's XML permission.
         */
        fun isAllowXml(): Int = allowXml
    }
}
