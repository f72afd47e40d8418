/*
 * Builds parameter maps for two metered-paywall analytics events and passes them to the injected
 * AnalyticsRepository. A click on the article-counter CTA goes through trackEvent with a status
 * worked out from sign-in, access and the free articles left, plus the source screen. A finished
 * paywall goes through trackEventWithParams with the current month and the article, issue and
 * publication fields of a PaywallFinishedAnalytics. Neither method keeps state between calls.
 */
package com.calnovo.sdk.meteredpaywall.domain.analytics

import app.analytics3.AnalyticsRepository
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

internal class MeteredPaywallAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository
) {
    fun trackCTAEvent(
        hasAccess: Boolean,
        freeArticlesLeft: Int,
        sourceScreen: String?,
        isSignedIn: Boolean
    ) {
        val params: MutableMap<String, String> = mutableMapOf()
        // The order of the branches matters: a signed-out user is reported as SignedOut whatever
        // the access flag says. For a signed-in user, hasAccess true with 2 left gives
        // ArticlesAvailable, and with 0 left gives LastArticleAvailable. hasAccess false, or a
        // negative count, falls through to NoArticlesAvailable.
        val paywallStatus = when {
            !isSignedIn -> ParamSignedOut
            hasAccess && freeArticlesLeft > 0 -> ParamArticlesAvailable
            hasAccess && freeArticlesLeft == 0 -> ParamLastArticleAvailable
            else -> ParamNoArticlesAvailable
        }

        params[ParamPaywallStatus] = paywallStatus
        // A null source screen is sent as an empty string, so every value in the map stays a
        // non-null String.
        params[ParamSourceScreen] = if (sourceScreen.isNullOrEmpty()) "" else sourceScreen

        analytics.trackEvent(ClickArticleCounterCTA, params)
    }

    fun trackMeteredPaywallFinished(paywallFinishedAnalytics: PaywallFinishedAnalytics) {
        // Period is the month and year from the device clock, in the default time zone and locale,
        // formatted as a two-digit month, a slash and a four-digit year.
        val period = SimpleDateFormat("MM/yyyy").format(Date())
        val params: MutableMap<String, String> = mutableMapOf(
            ParamPeriod to period,
            ParamArticleName to paywallFinishedAnalytics.articleName,
            ParamIssueName to paywallFinishedAnalytics.issueName,
            ParamPublicationName to paywallFinishedAnalytics.publicationName,
            ParamArticleID to paywallFinishedAnalytics.articleId.toString(),
            ParamIssueID to paywallFinishedAnalytics.issueId.toString(),
            ParamPublicationID to paywallFinishedAnalytics.publicationId.toString(),
            ParamUniqueStoryId to paywallFinishedAnalytics.uniqueStoryId
        )

        analytics.trackEventWithParams(EventMeteredPaywallFinished, params)
    }

    companion object {
        // Click CTA article counter
        const val ClickArticleCounterCTA = "ClickArticleCounterCTA"

        const val ParamPaywallStatus = "PaywallStatus"
        const val ParamArticlesAvailable = "ArticlesAvailable"
        const val ParamLastArticleAvailable = "LastArticleAvailable"
        const val ParamNoArticlesAvailable = "NoArticlesAvailable"
        const val ParamSignedOut = "SignedOut"
        const val ParamSourceScreen = "SourceScreen"

        // Event Metered Paywall Finished
        const val EventMeteredPaywallFinished = "EventMeteredPaywallFinished"
        const val ParamPeriod = "Period"
        // Article data
        const val ParamArticleName = "ArticleName"
        const val ParamIssueName = "IssueName"
        const val ParamPublicationName = "PublicationName"
        const val ParamArticleID = "ArticleID"
        const val ParamIssueID = "IssueID"
        const val ParamPublicationID = "PublicationID"
        const val ParamUniqueStoryId = "UniqueStoryId"
    }
}
