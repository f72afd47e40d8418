package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * Whether the user may read an issue.
 */
data class EntitlementVerificationDto(
    @SerializedName("is_allow")
    val isAllow: Boolean = false,
    @SerializedName("issue_id")
    val issueId: Int = 0,
    @SerializedName("publication_id")
    val publicationId: Int = 0,
)
