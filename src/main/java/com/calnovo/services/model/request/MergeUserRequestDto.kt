package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

/**
 * Merges a source user into a target user.
 */
data class MergeUserRequestDto(
    @SerializedName("source_user_id")
    val sourceUserId: Long,
    @SerializedName("target_user_id")
    val targetUserId: Long,
)
