package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * The answer of the verification call: whether the user may read an issue, and why not.
 */
data class EntitlementVerificationDto(
    @SerializedName("has_access")
    val hasAccess: Boolean = false,
    @SerializedName("can_checkout")
    val canCheckout: Boolean = false,
    @SerializedName("is_blocked")
    val isBlocked: Boolean = false,
    @SerializedName("is_available")
    val isAvailable: Boolean = true,
) {
    /**
     * The user may read the issue; the purchase verification's name for [hasAccess].
     */
    val isAllow: Boolean get() = hasAccess
}
