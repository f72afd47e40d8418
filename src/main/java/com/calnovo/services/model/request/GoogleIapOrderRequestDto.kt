/*
 * Assembles a Google in-app-purchase order body for Gson from an OrderRequestDto plus a separately
 * supplied total. The init block copies the order's user, type, source, cydenex, location,
 * currency, platform, handler and date fields. googlePurchase and items are not touched there and
 * stay null until the caller assigns them.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName
import java.util.Date

class GoogleIapOrderRequestDto(order: OrderRequestDto, total: Double?) {
    /**
     * Left null by the constructor; with Gson's default settings a null field is omitted from the
     * JSON.
     */
    @field:SerializedName("google_purchase")
    var googlePurchase: GooglePurchase? = null

    @field:SerializedName("items")
    var items: List<OrderRequestDto.Items>? = null

    @field:SerializedName("total")
    var total: Double? = null

    @field:SerializedName("user_id")
    var userId: Long = 0

    @field:SerializedName("type")
    var type: Int = 0

    @field:SerializedName("source_type")
    var sourceType: Int = 0

    @field:SerializedName("source_project_id")
    var sourceProjectId: Int = 0

    @field:SerializedName("source_application_id")
    var sourceApplicationId: Int = 0

    @field:SerializedName("cydenex_id")
    var cydenexId: Int = 0

    @field:SerializedName("country_code")
    var countryCode: String? = null

    @field:SerializedName("state_code")
    var stateCode: String? = null

    @field:SerializedName("currency_code")
    var currencyCode: String? = null

    @field:SerializedName("distribution_platform")
    var distributionPlatform: Int = 0

    @field:SerializedName("payment_handler")
    var paymentHandler: String? = null

    @field:SerializedName("transacted_date")
    var transactedDate: Date? = null

    /**
     * Runs after the field initialisers, so these copies replace the zero and null defaults; total
     * comes from the argument, not from the order, and may be null.
     */
    init {
        this.total = total
        this.userId = order.userId
        this.type = order.type
        this.sourceType = order.sourceType
        this.sourceProjectId = order.sourceProjectId
        this.sourceApplicationId = order.sourceApplicationId
        this.cydenexId = order.cydenexId
        this.countryCode = order.countryCode
        this.stateCode = order.stateCode
        this.currencyCode = order.currencyCode
        this.distributionPlatform = order.distributionPlatform
        this.paymentHandler = order.paymentHandler
        this.transactedDate = order.transactedDate
    }
}
