package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * One library issue to archive or unarchive, named by its entitlement or checkout.
 */
data class ArchiveIssueDto(
    @SerializedName("access_type_id")
    val accessTypeId: Long,
    @SerializedName("access_type")
    val accessType: Int,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("status")
    val status: Int,
)
