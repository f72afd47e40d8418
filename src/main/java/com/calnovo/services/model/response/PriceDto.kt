package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * A price of a product in the user's store and currency.
 */
data class PriceDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("publication_id")
    val publicationId: Int? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("product_type")
    val productType: Int? = null,
    @SerializedName("is_default_product")
    val defaultProduct: Boolean? = null,
    @SerializedName("display_price")
    val displayPrice: Double? = null,
    @SerializedName("tax_inclusive_display_price")
    val taxInclusiveDisplayPrice: Double? = null,
    @SerializedName("display_price_after_coupon")
    val displayPriceAfterCoupon: Double? = null,
    @SerializedName("tax_inclusive_display_price_after_coupon")
    val taxInclusiveDisplayPriceAfterCoupon: Double? = null,
    @SerializedName("display_currency")
    val displayCurrency: CurrencyDto? = null,
    @SerializedName("distribution_platform")
    val distributionPlatform: Int? = null,
    @SerializedName("tax_rate")
    val taxRate: Double? = null,
    @SerializedName("coupon")
    val couponDto: CouponDto? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("tier")
    val tier: String? = null,
)
