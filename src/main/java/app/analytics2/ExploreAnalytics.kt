/*
 * Turns Explore screen interactions into named analytics calls on AnalyticsRepository. Screen
 * views go through trackScreen, user actions through trackAction, and events through trackEvent or
 * logEvent. Each method builds a flat map of string parameters keyed by the companion constants
 * and makes one repository call. List codes are turned into reporting list ids by getListId, which
 * both tab-switch and article-open tracking use, so the two report the same id for the same list.
 * The class holds no state beyond the injected repository.
 */
package app.analytics2

import app.analytics3.AnalyticsRepository
import app.model.Article
import javax.inject.Inject

class ExploreAnalytics @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {
    /**
     * Unlike the other list id parameters, screenId is sent as given and is not passed through
     * getListId.
     */
    fun trackScreen(screenId: String) {
        analyticsRepository.trackScreen(
            screenGroup = ParamExplore,
            screenName = ParamScreenExploreMain,
            params = mapOf(ParamListId to screenId)
        )
    }

    fun trackPaginatorPosition(listCode: String) {
        val params = mapOf(ParamListId to getListId(listCode))
        analyticsRepository.trackAction(
            actionName = ActionOpenExploreTab,
            params = params
        )
    }

    fun trackEventShowFromYourFavorites() {
        analyticsRepository.trackEvent(eventName = EventShowFromYourFavorites)
    }

    fun trackEventShowArticleRecommendation() {
        analyticsRepository.trackEvent(eventName = EventShowArticleRecommendation)
    }

    fun trackEventArticleExplorePagination(pageNumber: Int) {
        // Only pages 2 and up are logged, so page 1, zero and negative values send nothing. Page
        // 3, for example, is sent as the text "3".
        if (pageNumber >= 2) {
            val pageParam =
                mapOf(
                    ParamPaginationNumber to pageNumber.toString()
                )
            analyticsRepository.logEvent(
                event = ActionExplorePagination,
                params = pageParam
            )
        }
    }

    fun trackClickOnLatestNewsArticle(articleName: String) {
        val params = mapOf(ParamArticleName to articleName)
        analyticsRepository.logEvent(
            event = ClickLatestNewsArticleCard,
            params = params
        )
    }

    fun trackClickSaveArticleSignedOut(isFromArticle: Boolean) {
        // The boolean is reported as the text "true" or "false" under the CardAction key.
        val params = mapOf(ParamCardAction to isFromArticle.toString())
        analyticsRepository.logEvent(
            event = ClickSaveArticleSignedOut,
            params = params
        )
    }

    fun trackLatestNewsScreen() {
        analyticsRepository.trackScreen(
            screenGroup = ParamExplore,
            screenName = ParamScreenLatestNews
        )
    }

    fun trackActionOpenExploreArticle(
        article: Article,
        listCode: String
    ) {
        val issue = article.relatedIssue
        // When the article has no related issue, the safe call yields null and toString turns it
        // into the literal text "null" for both the publication and issue ids. A missing
        // publication name becomes an empty string instead.
        val params = mapOf(
            ParamPublicationId to issue?.publicationId.toString(),
            ParamIssueId to issue?.issueId.toString(),
            ParamArticleId to article.id.toString(),
            ParamArticleName to article.title,
            ParamPublicationName to article.publicationName.orEmpty(),
            ParamListId to getListId(listCode),
        )
        analyticsRepository.trackAction(
            ActionOpenExploreArticle,
            params
        )
    }

    fun trackActionSaveArticle(sourceScreen: String) {
        // CardAction is the fixed text "true" here and in trackActionDeleteArticle, so only the
        // action name tells a save from a delete.
        val params = mapOf(
            ParamSourceScreen to sourceScreen,
            ParamCardAction to "true",
        )
        analyticsRepository.trackAction(
            ActionSaveArticle,
            params
        )
    }

    fun trackActionDeleteArticle(sourceScreen: String) {
        val params = mapOf(
            ParamSourceScreen to sourceScreen,
            ParamCardAction to "true",
        )
        analyticsRepository.trackAction(
            ActionDeleteArticle,
            params
        )
    }

    /**
     * Matching is exact. An empty code maps to Storefront, and any unlisted code falls back to
     * ExploreFree, including a near miss such as "article_recommendations". For example,
     * "most_read_articles" yields "ExploreMostRead".
     */
    fun getListId(listCode: String): String = when (listCode) {
        "article_trending_rank" -> ParamExploreForYouTrending
        "trending_articles" -> ParamExploreTrending
        "" -> ParamStorefront
        "article-recommendations" -> ParamExploreRecommendedArticles
        "most_read_articles" -> ParamExploreMostRead
        else -> ParamExploreFree
    }

    /**
     * These values are the literal names the repository receives. Changing a string changes what
     * is reported, while renaming a constant does not.
     */
    companion object {
        const val ParamIssueTOC: String = "IssueTOC"
        const val ActionOpenExploreArticle: String = "ActionOpenExploreArticle"
        const val ActionOpenExploreTab: String = "ActionOpenExploreTab"
        const val ParamListId: String = "ListId"
        const val ParamPublicationId: String = "PublicationId"
        const val ParamIssueId: String = "IssueId"
        const val ParamArticleId: String = "ArticleId"
        const val ParamArticleName: String = "ArticleName"
        const val ParamPublicationName: String = "PublicationName"
        const val ParamScreenExploreMain: String = "ScreenExploreMain"
        const val ParamExplore: String = "Explore"
        const val EventShowFromYourFavorites: String = "EventShowFromYourFavorites"
        const val EventShowArticleRecommendation: String = "EventShowArticleRecommendation"
        const val ActionExplorePagination: String = "ActionExplorePagination"
        const val ParamPaginationNumber: String = "PaginationNumber"
        const val ClickLatestNewsArticleCard: String = "ClickLatestNewsArticleCard"
        const val ActionSaveArticle: String = "ActionSaveArticle"
        const val ClickSaveArticleSignedOut: String = "ClickSaveArticleSignedOut"
        const val ActionDeleteArticle: String = "ActionDeleteArticle"
        const val ParamCardAction: String = "CardAction"
        const val ParamSourceScreen: String = "Source"
        const val ParamScreenLatestNews: String = "ScreenLatestNews"
        const val ParamExploreTrending: String = "ExploreTrending"
        const val ParamExploreForYouTrending: String = "ExploreForYouTrending"
        const val ParamExploreFree: String = "ExploreFree"
        const val ParamExploreMostRead: String = "ExploreMostRead"
        const val ParamExploreRecommendedArticles: String = "ExploreRecommendedArticles"
        const val ParamStorefront: String = "Storefront"
        const val ParamSearch: String = "Search"
        const val ParamSavedArticles: String = "SavedArticles"
    }
}
