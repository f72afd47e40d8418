/*
 * Builds the subscription offer for a start-reading screen from an issue's default subscription.
 * The period text comes from the product's duration and period code through the billing formatting
 * helpers. The perk methods split resource text into separate items.
 */
package app.zalritia

import app.billing.formatSubscriptionPeriod
import app.billing.parseSubscriptionTimePeriod
import app.configuration.ConfigurationRepository
import app.issue.IssueDetail
import com.calnovo.app.R.string as StringRes
import app.resources2.ResourceProvider
import app.subscription.SubscriptionOffer
import com.calnovo.app.issue.entitlements.validation.subscription.BundleAccessType
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import javax.inject.Inject

class AycrStartReadingInteractor @Inject constructor(
    private val resources: ResourceProvider,
    private val configurationRepository: ConfigurationRepository
) {
    fun mapIssueViewToAycrView(
        issueDetail: IssueDetail,
        subscriptionState: ValidationState
    ): SubscriptionOffer {
        // A missing subscription, product or duration counts as 0.
        val validUntilNumber = issueDetail.defaultSubscription?.product?.duration ?: 0

        // This is null when any link in the chain or the period code is missing, and that null is
        // passed on to formatSubscriptionPeriod.
        val validUntilTimePeriod = issueDetail.defaultSubscription
            ?.product
            ?.periodCode
            ?.let { parseSubscriptionTimePeriod(it) }

        val validUntilTimePeriodText = formatSubscriptionPeriod(
            validUntilTimePeriod,
            resources,
            validUntilNumber
        )

        // The cast throws ClassCastException for any ValidationState that is not an AccessState,
        // so callers must pass an AccessState.
        val isFreeTrial =
            (subscriptionState as ValidationState.AccessState).typeBundle == BundleAccessType.FreeTrial

        // The free-trial period joins the number and the text with a space: a duration of 7 gives
        // "7 " followed by the formatted period, and a missing product gives a leading 0.
        return SubscriptionOffer(
            isFreeTrial = isFreeTrial,
            freeTrialPeriod = "$validUntilNumber $validUntilTimePeriodText",
            subscriptionPeriod = validUntilTimePeriodText,
            subscriptionPrice = issueDetail.defaultSubscription?.priceText ?: ""
        )
    }

    // Each perk is separated from the next by a blank line in the resource text.
    fun subscriptionPerks(): List<String> =
        resources.getString(StringRes.aycr_subscription_page_description)
            .split("\n\n")

    /**
     * The three values fill the free-trial resource's format arguments before the text is split on
     * blank lines into perks.
     */
    fun freeTrialPerks(period: String, price: String, perPeriod: String): List<String> =
        resources.getString(
            StringRes.aycr_subscription_page_description_free_trial,
            period, price, perPeriod
        )
            .split("\n\n")

    fun shouldHandleGooglePurchase(): Boolean =
        configurationRepository.shouldHandleGooglePurchase
}
