package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * Paging data of a v3 list response.
 */
data class GenericMetadataDto(
    @SerializedName("offset")
    val offset: Int = 0,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("total_results")
    val totalResults: Int = 0,
)
