/*
 * Summary of a completed order with a single-purchase flag, made Parcelable by the Parcelize
 * plugin, which generates parcel code from the constructor properties.
 */
package app.billing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class OrderResult(
    val orderId: String,
    val isSinglePurchase: Boolean,
    val publicationId: Int,
    val issueId: Int,
    val issueLegacyId: Int,
    val publicationName: String,
    val issueName: String,
    val coverImage: String,
    val numberOfIssues: Int,
    val orderAmount: Double,
    val currencyCode: String
) : Parcelable
