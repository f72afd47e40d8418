package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * An item to follow, by resource type and id.
 */
data class GenericResourceRequestDto(
    @SerializedName("resource_type")
    val resourceType: Int,
    @SerializedName("resource_id")
    val resourceId: Int,
)
