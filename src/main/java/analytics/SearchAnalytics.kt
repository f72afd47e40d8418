/*
 * Sends search events: the screen view, the submitted query as an action, and clicks on category
 * cards and results. Result clicks carry the list position and the keyword that produced them.
 */
package analytics

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

/**
 * Events of the search screens.
 */
class SearchAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository,
) {
    fun trackSearchScreen() = analytics.trackScreen(SCREEN_GROUP_SEARCH, SCREEN_SEARCH)

    /**
     * The query goes under the same Keyword key that the result clicks use, so the query and its
     * clicks share one parameter name.
     */
    fun trackSearchQuery(query: String) =
        analytics.trackAction(ACTION_SEARCH, mapOf(PARAM_KEYWORD to query))

    fun trackCategoryCardClick(categoryId: Int) =
        analytics.trackClick(CLICK_CATEGORY, mapOf(PARAM_CATEGORY_ID to categoryId.toString()))

    /**
     * Position is sent as its decimal string. For example, 3 and "jazz" send Position "3" and
     * Keyword "jazz".
     */
    fun trackArticleClick(position: Int, keyword: String) =
        analytics.trackClick(
            CLICK_ARTICLE,
            mapOf(PARAM_POSITION to position.toString(), PARAM_KEYWORD to keyword)
        )

    fun trackPublicationClick(position: Int, keyword: String) =
        analytics.trackClick(
            CLICK_PUBLICATION,
            mapOf(PARAM_POSITION to position.toString(), PARAM_KEYWORD to keyword)
        )

    companion object {
        const val SCREEN_GROUP_SEARCH = "Search"
        const val SCREEN_SEARCH = "ScreenSearch"
        // This is an action name. It has the same text as SCREEN_GROUP_SEARCH but is sent through
        // trackAction rather than as a screen group.
        const val ACTION_SEARCH = "Search"
        const val CLICK_CATEGORY = "ClickSearchCategory"
        const val CLICK_ARTICLE = "ClickSearchArticle"
        const val CLICK_PUBLICATION = "ClickSearchPublication"
        const val PARAM_KEYWORD = "Keyword"
        const val PARAM_POSITION = "Position"
        const val PARAM_CATEGORY_ID = "CategoryId"
    }
}
