/*
 * Maps the store's billing response codes onto the four outcomes the purchase screens distinguish.
 * The screens compare results against these fields, not against a billing library's constants, and
 * PlayBillingConfig fills them from Play Billing's codes.
 */
package app.billing2

import com.android.billingclient.api.BillingClient.BillingResponseCode

/**
 * The store's response codes that the purchase screens tell apart.
 */
class BillingResponseCodes(
    val blocked: Int,
    val unavailable: Int,
    val declined: Int,
    val userCanceled: Int,
)

class BillingConfig(val responseCodes: BillingResponseCodes)

/**
 * Google Play Billing's codes: billing unavailable for the account, item unavailable, a general
 * error for a declined payment, and the user backing out.
 */
val PlayBillingConfig = BillingConfig(
    BillingResponseCodes(
        blocked = BillingResponseCode.BILLING_UNAVAILABLE,
        unavailable = BillingResponseCode.ITEM_UNAVAILABLE,
        declined = BillingResponseCode.ERROR,
        userCanceled = BillingResponseCode.USER_CANCELED,
    )
)
