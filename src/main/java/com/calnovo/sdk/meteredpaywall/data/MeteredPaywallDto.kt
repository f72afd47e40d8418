/*
 * Holds the metered-paywall JSON payload as Gson reads it, binding each snake_case key to a
 * property that toMeteredPaywall later copies into the model.
 */
package com.calnovo.sdk.meteredpaywall.data

import com.google.gson.annotations.SerializedName

internal data class MeteredPaywallDto(
    @SerializedName("number_of_free_articles_left") val freeArticlesLeft: Int,
    @SerializedName("maximum_number_of_free_articles") val maxNumberFreeArticles: Int,
    @SerializedName("next_rotation") val nextRotation: String,
    @SerializedName("has_access") val hasAccess: Boolean,
    @SerializedName("period_unit") val periodUnit: String,
    @SerializedName("period_value") val periodValue: Int
)
