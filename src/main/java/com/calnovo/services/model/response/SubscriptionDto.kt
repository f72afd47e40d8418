/*
 * Holds subscription fields that Gson fills from JSON by their serialized names, plus a promotion
 * type kept out of serialization.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName
import com.calnovo.services.model.PromotionType

class SubscriptionDto {

    @SerializedName("prices")
    var prices: List<PriceDto> = listOf()

    @SerializedName("is_allow_free_trial")
    var isAllowFreeTrial: Boolean = false

    /**
     * The name the issue mapper writes [isAllowFreeTrial] under.
     */
    var allowFreeTrial: Boolean
        @JvmName("getAllowFreeTrialAlias") get() = isAllowFreeTrial
        /**
         * Without its own JvmName this setter would clash with setAllowFreeTrial, which Kotlin
         * already generates for isAllowFreeTrial.
         */
        @JvmName("setAllowFreeTrialAlias") set(value) {
            isAllowFreeTrial = value
        }

    @SerializedName("product")
    lateinit var product: ProductDto

    @SerializedName("product_id")
    var productId: Long = 0

    @Transient
    var promotionType: PromotionType? = null

}
