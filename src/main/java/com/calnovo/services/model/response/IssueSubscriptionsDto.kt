package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A subscription of the user to a publication or bundle.
 */
data class IssueSubscriptionsDto(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("user_id")
    val userId: Long = 0,
    @SerializedName("publication_id")
    val publicationId: Int = 0,
    @SerializedName("product_id")
    val productId: Long = 0,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("auto_renew")
    val autoRenew: Int = 0,
    @SerializedName("start_date")
    val startDate: Date? = null,
    @SerializedName("end_date")
    val endDate: Date? = null,
)
