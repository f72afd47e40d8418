/*
 * Reports the subscription-offer screen view and the access-bundle purchase click to the injected
 * analytics repository. Event names and parameter keys come from the constants in the companion
 * object. The two tracking methods are independent and need no call order.
 */
package app.analytics.tracking

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

class AycrStartReadingAnalytics @Inject constructor(private val analytics: AnalyticsRepository) {

    fun trackAycrStartReadingScreen() {
        analytics.trackScreen(
            screenGroup = ScreenGroupShop,
            screenName = ScreenAYCRSubscriptionOffer,
        )
    }

    fun trackClickAycrAccessBundle(issueId: Int, publicationId: Int, publicationName: String, hasFreeTrial: Boolean) {
        // Builds one parameter map and sends it both as a named action and as a generic purchase
        // click. An id of -1 is sent as an empty string, so issueId = -1 with publicationId = 42
        // gives IssueId "" and PublicationId "42"; hasFreeTrial is sent as "true" or "false".
        mapOf(
            ParamPublicationId to if (publicationId == -1) "" else publicationId.toString(),
            ParamIssueId to if (issueId == -1) "" else issueId.toString(),
            ParamPublicationName to publicationName,
            ParamFreeTrial to hasFreeTrial.toString(),
            ParamSourceScreen to IssueProfile,
            ParamItemType to ItemTypeAccessBundle,
            ParamSubscriptionType to "Access",
        ).also { params ->
            analytics.trackAction(ClickPurchaseAccessBundleIssueProfile, params)
            analytics.trackClick(ClickPurchase, params)
        }
    }

    companion object {
        const val ClickPurchase = "ClickPurchase"

        const val ScreenGroupShop = "Shop"
        const val ScreenAYCRSubscriptionOffer = "ScreenAYCRSubscriptionOffer"
        const val ClickPurchaseAccessBundleIssueProfile = "ClickPurchaseAccessBundleIssueProfile"

        const val ParamPublicationId = "PublicationId"
        const val ParamIssueId = "IssueId"
        const val ParamPublicationName = "PublicationName"
        const val ParamFreeTrial = "FreeTrialFlag"
        const val ParamSourceScreen = "SourceScreen"
        const val ParamItemType = "ItemType"
        const val ParamSubscriptionType = "SubscriptionType"

        const val IssueProfile = "IssueProfile"
        const val ItemTypeAccessBundle = "AccessBundle"
    }
}
