package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * A followed item of the user.
 */
data class GenericResourceDto(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("resource_type")
    val resourceType: Int = 0,
    @SerializedName("resource_id")
    val resourceId: Int = 0,
)
