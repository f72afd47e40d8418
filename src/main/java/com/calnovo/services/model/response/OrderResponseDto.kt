package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * A placed order with its items.
 */
data class OrderResponseDto(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("total")
    val total: Double = 0.0,
    @SerializedName("currency")
    val currency: CurrencyDto? = null,
    @SerializedName("items")
    val items: List<OrderItemDto>? = null,
) {
    /**
     * An ordered item; a consumable one (a single issue) is consumed in Google Play once the
     * order is placed, others are acknowledged.
     */
    data class OrderItemDto(
        @SerializedName("product_id")
        val productId: Long = 0,
        @SerializedName("price_id")
        val priceId: Int = 0,
        @SerializedName("is_consumable")
        val isConsumable: Boolean = false,
    )
}
