/*
 * Builds analytics payloads for the issue profile screen and sends them through
 * AnalyticsRepository, either as clicks via trackClick or as actions via trackAction. Each public
 * method builds a map from the private parameter keys and fixed values in the companion object,
 * turning numeric ids into strings. The subscription and single-issue purchase methods start from
 * the shared getInitTrackParams map, add to it in place and send it more than once. The order of
 * adding and sending therefore decides what each event carries. No state is kept between calls
 * beyond the injected repository.
 */
package app.issue.analytics

import app.analytics3.AnalyticsRepository

import com.calnovo.app.issue.cylador.domain.interactor.CylaDorInteractor
import com.calnovo.services.model.PromotionType
import com.calnovo.services.model.response.SubscriptionDto

import javax.inject.Inject

class CylaDorAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository
) {

    /**
     * Param* names are map keys and Value* names are fixed map values. The public Click* and
     * Event* names are the event names passed to the repository.
     */
    companion object {
        private const val ParamItemType = "ItemType"
        private const val ParamIssueId = "IssueId"
        private const val ParamPublicationId = "PublicationId"
        private const val ParamPublicationName = "PublicationName"
        private const val ParamAccessType = "AccessType"
        private const val ParamSubscriptionName = "SubscriptionName"
        private const val ParamSubscriptionType = "SubscriptionType"
        private const val ParamRenewalFrequency = "RenewalFrequency"
        private const val ParamNumberOfIssues = "NumberOfIssues"
        private const val ParamSourceScreen = "SourceScreen"
        private const val ParamArticleId = "ArticleId"
        private const val ParamClickedCardPosition = "ClickedCardPosition"
        private const val ParamClickedListName = "ListName"
        private const val ParamUniqueStoryId = "UniqueStoryId"
        private const val ParamListType = "ListType"
        private const val ParamPromotionType = "PromotionType"
        private const val ParamCampaignId = "CampaignId"

        private const val ValueRecurrentPayment = "RecurrentPayment"
        private const val ValueSinglePayment = "SinglePayment"
        private const val ValueFreeTrial = "FreeTrial"
        private const val ValueIssueProfileListTypeArticles = "IssueArticles"
        private const val ValueCheckout = "Checkout"
        private const val ValueEntitlement = "Entitlement"
        private const val ValueSubscription = "Subscription"
        private const val ValueSingleIssue = "SingleIssue"

        // CLICK EVENTS
        const val ClickIssueProfileCard = "ClickIssueProfileCard"
        const val ClickIssueDetails = "ClickIssueDetails"
        const val ClickIssueProfileViewAll = "ClickIssueProfileViewAll"
        const val ClickIssueProfileRead = "ClickIssueProfileRead"
        const val ClickIssueCategory = "ClickIssueCategory"

        const val ClickIssueAddToLibrary = "ClickIssueAddToLibrary"
        const val ClickPurchaseIssueIssueProfile = "ClickPurchaseIssueIssueProfile"
        const val ClickPurchaseSubsIssueProfile = "ClickPurchaseSubsIssueProfile"
        const val ClickPurchase = "ClickPurchase"
        const val ClickSignInReaderApp = "ClickSignInReaderApp"
        const val ClickStartReadingReaderApp = "ClickStartReadingReaderApp"

        // Action EVENTS
        const val EventOpenIssueProfile = "EventOpenIssueProfile"
    }
    /**
     * Returns a new mutable map on each call so the purchase methods can add keys to it. For
     * issueId 42 and publicationId 7 it holds IssueId="42" and PublicationId="7".
     */
    private fun getInitTrackParams(
        issueId: Int,
        publicationId: Int
    ) = mutableMapOf(
        ParamIssueId to issueId.toString(),
        ParamPublicationId to publicationId.toString(),
    )

    fun trackOpenIssueMoreInfoEvent(issueId: Int, publicationId: Int) =
        analytics.trackClick(
            ClickIssueDetails,
            mapOf(ParamPublicationId to publicationId.toString(), ParamIssueId to issueId.toString())
        )

    fun trackOpenTocListClickEvent(issueId: Int, publicationId: Int) =
        analytics.trackClick(
            ClickIssueProfileViewAll,
            mapOf(ParamPublicationId to publicationId.toString(), ParamIssueId to issueId.toString(), ParamListType to ValueIssueProfileListTypeArticles)
        )

    fun trackOpenIssueProfileEvent(issueId: Int, publicationId: Int, publicationName: String, sourceScreen: String) =
        analytics.trackAction(
            EventOpenIssueProfile,
            mapOf(
                ParamPublicationId to publicationId.toString(),
                ParamIssueId to issueId.toString(),
                ParamPublicationName to publicationName,
                ParamSourceScreen to sourceScreen
            )
        )

    fun trackOpenIssueClickEvent(issueId: Int, publicationId: String, isCheckout: Boolean) {
        // Checkout flows get Checkout in the AccessType parameter, and all other flows get
        // Entitlement.
        val accessType = if (isCheckout) ValueCheckout else ValueEntitlement
        val eventData = mapOf(
            ParamPublicationId to publicationId,
            ParamIssueId to issueId.toString(),
            ParamAccessType to accessType
        )

        analytics.trackClick(ClickIssueProfileRead, eventData)
    }

    fun trackClickCheckout(publicationId: Int, issueId: Int, publicationName: String) {
        val eventData = mapOf(
            ParamPublicationId to publicationId.toString(),
            ParamIssueId to issueId.toString(),
            ParamPublicationName to publicationName
        )

        analytics.trackAction(ClickIssueAddToLibrary, eventData)
    }

    /**
     * Sends ClickPurchaseSubsIssueProfile on every call. Only when wasSuccessfulPurchase is true
     * does it also send a ClickPurchase event built from the same map, with the promotion type
     * added.
     */
    fun trackOnClickSubscriptionEvents(
        issueId: Int,
        publicationId: Int,
        subscription: SubscriptionDto?,
        campaignIdFromDeepLink: String?,
        frequency: String,
        sourceScreen: String,
        wasSuccessfulPurchase: Boolean,
    ) {
        getInitTrackParams(issueId, publicationId).also {
            it[ParamItemType] = ValueSubscription
            it[ParamSourceScreen] = sourceScreen
            // A non-empty deep-link campaign id takes priority and skips the whole else branch, so
            // no subscription name, type, frequency or issue count is added. A null subscription
            // with no deep-link id leaves only the ids, item type and source screen.
            if (!campaignIdFromDeepLink.isNullOrEmpty()) {
                it[ParamCampaignId] = campaignIdFromDeepLink
            } else if (subscription != null) {
                // Only the first price's coupon is read. first() throws if prices is empty, so a
                // non-null subscription must carry at least one price.
                val couponDto = subscription.prices.first().couponDto
                // CampaignId is set only when the coupon exists and its campaign code is
                // non-empty.
                if (!couponDto?.campaignCode.isNullOrEmpty()) it[ParamCampaignId] = couponDto?.campaignCode.orEmpty()
                subscription.product.let { product ->
                    it[ParamSubscriptionName] = product.name ?: ""
                    it[ParamSubscriptionType] = CylaDorInteractor.SubscriptionType.getType(product.type).name
                    it[ParamRenewalFrequency] = frequency
                    // A product without credits is reported as one issue: credits null gives
                    // NumberOfIssues "1".
                    it[ParamNumberOfIssues] = (product.credits ?: 1).toString()
                }
            }
            analytics.trackClick(ClickPurchaseSubsIssueProfile, it)
        }.also {
            // Receives the same map after the first event was sent, so ClickPurchase carries every
            // key set above.
            if (wasSuccessfulPurchase) trackClickPurchase(subscription?.promotionType, it)
        }
    }

    fun trackOnClickSingleIssueEvents(
        issueId: Int,
        publicationId: Int,
        sourceScreen: String
    ) {
        // At the first trackClick the map holds only IssueId and PublicationId. ItemType and
        // SourceScreen are added afterwards, for the ClickPurchase event.
        getInitTrackParams(issueId, publicationId)
            .also { analytics.trackClick(ClickPurchaseIssueIssueProfile, it) }
            .also {
                it[ParamItemType] = ValueSingleIssue
                it[ParamSourceScreen] = sourceScreen
            }.also {
                analytics.trackClick(ClickPurchase, it)
            }
    }

    /**
     * Adds a PromotionType value for the three introductory offer kinds and then always sends
     * ClickPurchase. A null or any other promotion type sends the event without that key.
     */
    private fun trackClickPurchase(promotionType: PromotionType?, it: MutableMap<String, String>) {
        when (promotionType) {
            PromotionType.FreeTrialOffer -> it[ParamPromotionType] = ValueFreeTrial
            PromotionType.SinglePaymentIntroductoryOffer -> it[ParamPromotionType] = ValueSinglePayment
            PromotionType.RecurrentPaymentIntroductoryOffer -> it[ParamPromotionType] = ValueRecurrentPayment
            else -> {}
        }
        analytics.trackClick(ClickPurchase, it)
    }

    fun trackOpenCategoryClick(issueId: String, publicationId: String) =
        analytics.trackClick(
            ClickIssueCategory,
            mapOf(ParamPublicationId to publicationId, ParamIssueId to issueId)
        )

    fun trackClickIssueProfileCard(
        publicationId: Int,
        issueId: Int,
        clickedCardPosition: Int,
        listName: String,
        sourceScreen: String,
        articleId: Int? = null,
        uniqueStoryId: String? = null
    ) = analytics.trackClick(
        ClickIssueProfileCard,
        mutableMapOf(
            ParamPublicationId to publicationId.toString(),
            ParamIssueId to issueId.toString(),
            ParamClickedCardPosition to clickedCardPosition.toString(),
            ParamClickedListName to listName,
            ParamSourceScreen to sourceScreen
        ).apply {
            // Optional ids are added only when non-null, and an empty uniqueStoryId string is
            // still added.
            articleId?.let { this[ParamArticleId] = it.toString() }
            uniqueStoryId?.let { this[ParamUniqueStoryId] = uniqueStoryId }
        }
    )

    fun trackClickSignInReaderAppEvent() = analytics.trackClick(ClickSignInReaderApp)

    fun trackClickStartReadingReaderAppEvent() = analytics.trackClick(ClickStartReadingReaderApp)

    fun trackStartPurchase() = analytics.trackClick("ClickStartPurchase")
}
