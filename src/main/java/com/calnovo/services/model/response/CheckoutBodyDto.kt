package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * An issue checkout, sent to and returned by the entitlement service: the user borrows the issue
 * of a publication; [status] 1 means checked out.
 */
data class CheckoutBodyDto(
    @SerializedName("source_project_id")
    val sourceProjectId: Int = 0,
    @SerializedName("user_id")
    val userId: Long = 0,
    @SerializedName("publication_id")
    val publicationId: Long = 0,
    @SerializedName("issue_id")
    val issueId: Int = 0,
    @SerializedName("remove_from_library")
    val removeFromLibrary: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
)
