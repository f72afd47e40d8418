/*
 * Turns reader activity into analytics events: each public method gathers ids, names and flags
 * from article data or its arguments into a map of string keys to string values and hands it to
 * the injected repository in one call. Article-read and text-tools events go through logEvent,
 * while paywall, open-article, explore and save/delete events go through trackEvent. Numbers and
 * booleans are sent as their toString text, and all event names and keys come from the companion
 * constants. The class keeps no state of its own, so its methods can be called in any order.
 */
package com.calnovo.sdk.article.analytics

import app.analytics3.AnalyticsRepository
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.texttools.presentation.ReadMode
import javax.inject.Inject

class ArticleAnalytics @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    /**
     * Reports a read of a full article; readingTime is sent unchanged as decimal text, in whatever
     * unit the caller measured it.
     */
    fun trackEventArticleRead(
        full: ArticleInformation.Full,
        readingTime: Long
    ) {
        val paramsMap = mapOf<String, String>(
            ParamArticleId to full.id.toString(),
            ParamIssueId to full.issueId.toString(),
            ParamIssueName to full.issueName,
            ParamPublicationId to full.publicationId.toString(),
            ParamPublicationName to full.publicationName,
            ParamReadingTime to readingTime.toString(),
            ParamUniqueStoryId to full.uniqueStoryId
        )

        analyticsRepository.logEvent(EventArticleRead, paramsMap)
    }

    /**
     * Builds its parameters through the private Preview extension below, so paywall events carry
     * the article title but no reading time.
     */
    fun trackEventPaywall(previewArticleInformation: ArticleInformation.Preview) {
        val paramsMap = previewArticleInformation.obtainIssueTocInformationParams()
        analyticsRepository.trackEvent(EventPaywall, paramsMap)
    }

    /**
     * With page 12 the list yields a fifth pair Page="12" before toMap; ReadingMode is always the
     * TEXT mode's toString, since it is fixed here rather than passed in.
     */
    fun trackOnTextToolsClicked(articleId: Int, issueId: Int, publicationId: Int, page: Int? = null) {
        // The page entry is left out when no page is given
        val paramsMap: Map<String, String> = listOfNotNull(
            ParamArticleId to articleId.toString(),
            ParamIssueId to issueId.toString(),
            ParamPublicationId to publicationId.toString(),
            ParamReadingMode to ReadMode.TEXT.toString(),
            if (page == null) null else ParamPage to page.toString()
        ).toMap()
        analyticsRepository.logEvent(event = ClickTextTools, params = paramsMap)
    }

    // ================================================================================
    // Open Article
    // ================================================================================

    fun trackOpenArticleEvent(
        featuredArticle: Boolean,
        sourceScreen: String,
        paywall: Boolean,
        swipeEnabled: Boolean,
        uniqueStoryId: String
    ) {
        // Unlike the other events this one carries no article or issue id, only the flags, the
        // source screen and the unique story id passed in.
        val paramsMap = initActionOpenArticleParams(
            featuredArticle = featuredArticle,
            source = sourceScreen,
            paywall = paywall,
            swipeEnabled = swipeEnabled,
            uniqueStoryId = uniqueStoryId
        )
        analyticsRepository.trackEvent(ActionOpenArticle, paramsMap)
    }

    /**
     * Booleans become "true" or "false", so featuredArticle = true and paywall = false send
     * FeaturedArticle="true" and Paywall="false".
     */
    private fun initActionOpenArticleParams(
        featuredArticle: Boolean,
        source: String,
        paywall: Boolean,
        swipeEnabled: Boolean,
        uniqueStoryId: String
    ): Map<String, String> {
        return mapOf(
            ParamFeaturedArticle to featuredArticle.toString(),
            ParamPaywallEnabled to paywall.toString(),
            ParamSwipeEnabled to swipeEnabled.toString(),
            ParamSourceScreen to source,
            ParamUniqueStoryId to uniqueStoryId
        )
    }

    // ================================================================================
    // Utils
    // ================================================================================

    private fun ArticleInformation.Preview.obtainIssueTocInformationParams(): Map<String, String> {
        // Runs with the Preview as receiver, so publicationId, title and the other names read its
        // properties; the issue name is not included here.
        return mapOf(
            ParamPublicationId to publicationId.toString(),
            ParamPublicationName to publicationName,
            ParamIssueId to issueId.toString(),
            ParamArticleId to id.toString(),
            ParamArticleName to title,
            ParamUniqueStoryId to uniqueStoryId
        )
    }

    // ================================================================================
    // Open Explore Article
    // ================================================================================

    fun trackOpenExploreArticle(articleInformation: ArticleInformation) {
        // Accepts any ArticleInformation and sends only its four identifiers, without titles or
        // names.
        val paramsMap = mapOf(
            ParamArticleId to articleInformation.id.toString(),
            ParamIssueId to articleInformation.issueId.toString(),
            ParamPublicationId to articleInformation.publicationId.toString(),
            ParamUniqueStoryId to articleInformation.uniqueStoryId
        )
        analyticsRepository.trackEvent(ActionOpenExploreArticle, paramsMap)
    }

    fun trackSavedArticle(savedArticle: Boolean, article: ArticleInformation, sourceScreen: String) {
        // savedArticle = true yields ActionDeleteArticle and false yields ActionSaveArticle, so
        // the flag says whether the article was already saved before this action.
        val action = if (savedArticle) ActionDeleteArticle else ActionSaveArticle
        // Both actions share the same parameters; CardAction is always "false" from this method.
        val initParams = mapOf(
            ParamSourceScreen to sourceScreen,
            ParamArticleId to article.id.toString(),
            ParamArticleName to article.title,
            ParamPublicationId to article.publicationId.toString(),
            ParamPublicationName to article.publicationName,
            ParamIssueId to article.issueId.toString(),
            ParamUniqueStoryId to article.uniqueStoryId,
            ParamCardAction to false.toString()
        )
        analyticsRepository.trackEvent(action, initParams)
    }

    /**
     * Event names and keys are the literal text the repository receives; changing a value changes
     * what reports see, while renaming a constant does not.
     */
    companion object {
        const val EventArticleRead: String = "EventArticleRead"
        const val EventPaywall: String = "EventPaywall"
        const val ClickTextTools: String = "ClickTextTools"

        /**
         * Open Article Events
         */
        const val ActionOpenArticle: String = "ActionOpenArticle"
        /**
         * Parameter keys are shared across events, e.g. IssueId appears in the read, paywall,
         * text-tools, explore and save/delete maps.
         */
        const val ParamFeaturedArticle: String = "FeaturedArticle"
        const val ParamSwipeEnabled: String = "Swipe"
        const val ParamPaywallEnabled: String = "Paywall"
        const val ParamSourceScreen: String = "Source"
        const val ParamIssueId: String = "IssueId"
        const val ParamIssueName: String = "IssueName"
        const val ParamArticleId: String = "ArticleId"
        const val ParamArticleName: String = "ArticleName"
        const val ParamPage: String = "Page"
        const val ParamPublicationName: String = "PublicationName"
        const val ParamPublicationId: String = "PublicationId"
        const val ParamReadingTime: String = "ReadingTime"
        const val ParamReadingMode: String = "ReadingMode"
        const val ParamUniqueStoryId: String = "UniqueStoryId"

        /**
         * Analytics Action Events
         */
        const val ActionExploreChangeContrastMode: String = "ActionExploreChangeContrastMode"
        const val ActionOpenExploreArticle: String = "ActionOpenExploreArticle"
        const val ActionSaveArticle: String = "ActionSaveArticle"
        const val ActionDeleteArticle: String = "ActionDeleteArticle"
        const val ParamCardAction: String = "CardAction"
    }
}
