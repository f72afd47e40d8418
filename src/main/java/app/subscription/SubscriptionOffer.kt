/*
 * Parcelable offer holding a free-trial flag plus the trial period, subscription period and price
 * as strings.
 */
package app.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionOffer(
    val isFreeTrial: Boolean,
    val freeTrialPeriod: String,
    val subscriptionPeriod: String,
    val subscriptionPrice: String
) : Parcelable {

    /**
     * Lists the fields under the label AycrView instead of the class name.
     */
    override fun toString(): String =
        "AycrView(isFreeTrial=$isFreeTrial, freeTrialPeriod=$freeTrialPeriod, subscriptionPeriod=$subscriptionPeriod, subscriptionPrice=$subscriptionPrice)"
}
