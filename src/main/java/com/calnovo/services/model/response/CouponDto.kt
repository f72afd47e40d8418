/*
 * Describes a coupon attached to a price: id, name, numeric type, two amounts, currency and
 * campaign. Every field is nullable, so an absent key stays null rather than zero.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class CouponDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("amount_one")
    val amountOne: Double? = null,
    @SerializedName("amount_two")
    val amountTwo: Double? = null,
    @SerializedName("price_currency")
    val priceCurrency: String? = null,
    @SerializedName("campaign_id")
    val campaignId: String? = null,
    @SerializedName("campaign_code")
    val campaignCode: String? = null,
)
