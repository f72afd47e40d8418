/*
 * Holds the newest issue's id, name and cover image, the cover being nullable.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class LatestIssueDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("cover_image")
    val coverImage: String? = null,
)
