/*
 * Maps the entitlement service's lowercase status strings onto bundle states; Gson reads any other
 * string as null.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * The state of a bundle subscription as the entitlement service reports it.
 */
enum class BundleStatus {
    @SerializedName("active")
    ACTIVE,

    @SerializedName("inactive")
    INACTIVE,

    @SerializedName("cancelled")
    CANCELLED,

    @SerializedName("expired")
    EXPIRED,
}
