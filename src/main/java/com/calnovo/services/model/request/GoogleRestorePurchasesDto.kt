/*
 * Request body for restoring purchases. The constructor sets the purchases and the user,
 * defaulting to an empty list and 0, while both source ids start at 0 until assigned.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

/**
 * The Google Play purchases to restore; the commerce service fills in the project and
 * application.
 */
class GoogleRestorePurchasesDto(
    @SerializedName("google_purchases")
    var googlePurchases: List<GooglePurchase> = emptyList(),
    @SerializedName("user_id")
    var userId: Long = 0,
) {
    @SerializedName("source_project_id")
    var sourceProjectId: Int = 0

    @SerializedName("source_application_id")
    var sourceApplicationId: Int = 0
}
