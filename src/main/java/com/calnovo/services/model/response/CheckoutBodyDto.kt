package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * An issue checkout, sent and returned by the entitlement service.
 */
data class CheckoutBodyDto(
    @SerializedName("source_project_id")
    val sourceProjectId: Int = 0,
    @SerializedName("product_id")
    val productId: Long = 0,
    @SerializedName("price_id")
    val priceId: String = "",
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("auto_renew")
    val autoRenew: Int = 0,
)
