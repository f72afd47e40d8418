package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * An issue listed on a publication's profile; the classification tells recent from special issues.
 */
data class PublicationIssueDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("cover_image")
    val coverImage: String = "",
    @SerializedName("classification")
    val classification: Int = 0,
)
