package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * A product with its prices in the user's store.
 */
data class ProductDetailsDto(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("prices")
    val prices: List<PriceDto> = emptyList(),
)
