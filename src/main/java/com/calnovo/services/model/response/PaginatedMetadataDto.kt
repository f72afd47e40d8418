package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * Paging data of the saved-articles and recommendation lists.
 */
data class PaginatedMetadataDto(
    @SerializedName("offset")
    val offset: Int = 0,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("total_results")
    val totalResults: Int = 0,
)
