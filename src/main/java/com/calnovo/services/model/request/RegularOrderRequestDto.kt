/*
 * Copies each field of an OrderRequestDto into its own property at construction, under its JSON
 * name. It adds items and total, which start null until set. Reassigning a field of the source
 * order later does not change this object, because each value is read from it only once.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A plain order: the order's fields plus its items and total; the cydenex and project are filled
 * in when it is posted.
 */
class RegularOrderRequestDto(order: OrderRequestDto) {
    /**
     * Null until set. Gson leaves null fields out by default, so an unset list is absent from the
     * JSON.
     */
    @SerializedName("items")
    var items: List<OrderRequestDto.Items>? = null

    @SerializedName("total")
    var total: Double? = null

    @SerializedName("user_id")
    var userId = order.userId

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

    /**
     * Declared explicitly as a nullable Date. The other copied fields take whatever type
     * OrderRequestDto declares.
     */
    @SerializedName("transacted_date")
    var transactedDate: Date? = order.transactedDate

    @SerializedName("payment_method_nonce")
    var paymentMethodNonce = order.paymentMethodNonce

    @SerializedName("device_data")
    var deviceData = order.deviceData
}
