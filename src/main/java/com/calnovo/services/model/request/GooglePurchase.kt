package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

/**
 * A Google Play purchase as the commerce service takes it with an order or a restore.
 */
data class GooglePurchase(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("transacted_date")
    val transactedDate: String,
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("order_id")
    val orderId: String? = null,
) {
    /**
     * A purchase read from the purchase history, which names its fields differently and has no
     * order id.
     */
    constructor(
        purchaseIds: String,
        purchaseToken: String,
        purchaseTime: String,
        appPackage: String,
    ) : this(
        productId = purchaseIds,
        purchaseToken = purchaseToken,
        transactedDate = purchaseTime,
        packageName = appPackage,
        orderId = null,
    )
}
