package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * One bundle the user has access to, with the catalog it opens.
 */
data class AccessValidationsDto(
    @SerializedName("bundle_id")
    val bundleId: Long = 0,
    @SerializedName("catalog_id")
    val catalogId: Int = 0,
    @SerializedName("status")
    val status: BundleStatus? = null,
)
