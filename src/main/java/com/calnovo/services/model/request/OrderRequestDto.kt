/*
 * Holds the mutable fields of an order request, which Gson maps to snake_case JSON keys.
 * PromoOrderRequestDto copies most of these fields from an instance of this class. Its item list
 * uses the nested DiscountItems type.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

import java.util.Date

class OrderRequestDto {

    /**
     * Numeric fields start at 0 and are always written. The String and Date fields start null, and
     * Gson leaves them out unless it is set to serialize nulls.
     */
    @SerializedName("user_id")
    var userId = 0L
    @SerializedName("type")
    var type = 0
    @SerializedName("source_type")
    var sourceType = 0
    @SerializedName("source_project_id")
    var sourceProjectId = 0
    @SerializedName("source_application_id")
    var sourceApplicationId = 0
    @SerializedName("cydenex_id")
    var cydenexId = 0
    @SerializedName("country_code")
    var countryCode: String? = null
    @SerializedName("state_code")
    var stateCode: String? = null
    @SerializedName("currency_code")
    var currencyCode: String? = null
    @SerializedName("distribution_platform")
    var distributionPlatform = 0
    @SerializedName("device_id")
    var deviceId = 0L
    @SerializedName("payment_handler")
    var paymentHandler: String? = null
    @SerializedName("transacted_date")
    var transactedDate: Date? = null
    @SerializedName("payment_method_nonce")
    var paymentMethodNonce: String? = null
    @SerializedName("device_data")
    var deviceData: String? = null

    /**
     * Declared open so DiscountItems can extend it. Gson also serializes inherited fields, so a
     * subclass instance carries campaign_code, price_id and product_id as well.
     */
    open class Items {
        @SerializedName("campaign_code")
        var campaignCode: String? = null
        @SerializedName("price_id")
        var priceId = 0
        @SerializedName("product_id")
        var productId = 0
    }

    class DiscountItems : Items() {
        @SerializedName("coupon_id")
        var couponId = 0
    }
}
