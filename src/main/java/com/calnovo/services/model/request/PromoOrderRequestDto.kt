/*
 * Builds a promo order body by copying fields from an OrderRequestDto when it is constructed. The
 * item list is set separately afterwards. Property initializers run in declaration order before
 * the init block, so each copied field is read from the order exactly once. Later changes to the
 * order do not reach this object.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

import java.util.Date

class PromoOrderRequestDto(order: OrderRequestDto) {
    @SerializedName("user_id")
    var userId = order.userId
    /**
     * Starts null and is not filled from the order, so the caller must assign the discount items
     * after construction.
     */
    @SerializedName("items")
    var items: List<OrderRequestDto.DiscountItems>? = null
    @SerializedName("type")
    var type = order.type
    @SerializedName("source_type")
    var sourceType = order.sourceType
    @SerializedName("source_project_id")
    var sourceProjectId = order.sourceProjectId
    @SerializedName("source_application_id")
    var sourceApplicationId = order.sourceApplicationId
    @SerializedName("cydenex_id")
    var cydenexId = order.cydenexId
    @SerializedName("country_code")
    var countryCode = order.countryCode
    @SerializedName("state_code")
    var stateCode = order.stateCode
    @SerializedName("currency_code")
    var currencyCode = order.currencyCode
    @SerializedName("distribution_platform")
    var distributionPlatform = order.distributionPlatform
    @SerializedName("payment_handler")
    var paymentHandler = order.paymentHandler
    @SerializedName("transacted_date")
    var transactedDate: Date? = order.transactedDate
    @SerializedName("payment_method_nonce")
    var paymentMethodNonce = order.paymentMethodNonce
    @SerializedName("device_data")
    var deviceData: String? = null

    /**
     * Runs after all property initializers. It replaces the null deviceData only when the order
     * supplies a value.
     */
    init {
        if (order.deviceData != null) {
            this.deviceData = order.deviceData
        }
    }
}
