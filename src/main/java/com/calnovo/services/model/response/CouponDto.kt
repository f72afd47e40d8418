package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class CouponDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("amount_one")
    val amountOne: Double = 0.0,
    @SerializedName("amount_two")
    val amountTwo: Double = 0.0,
    @SerializedName("price_currency")
    val priceCurrency: String? = null,
    @SerializedName("campaign_id")
    val campaignId: Int = 0,
    @SerializedName("campaign_code")
    val campaignCode: String? = null,
)
