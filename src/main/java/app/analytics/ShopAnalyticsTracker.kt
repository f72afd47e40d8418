/*
 * Logs two shop events through the injected AnalyticsRepository: a click on an issue profile card,
 * and a view of the issue stories list. Each method turns its Int ids into strings, keys every
 * value with a parameter name from the companion object, and passes the map on in one call. The
 * tracker keeps no state, so the two methods can be called in any order and any number of times.
 */
package app.analytics

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

class ShopAnalyticsTracker @Inject constructor(
    private val analytics: AnalyticsRepository
) {

    fun trackClick(
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        uniqueStoryId: String,
        listName: String,
        sourceScreen: String
    ) {

        // Int ids become strings because the map holds only String values; for example,
        // publicationId 42 is sent as "42".
        val params = mapOf(
            ParamPublicationId to publicationId.toString(),
            ParamIssueId to issueId.toString(),
            ParamArticleId to articleId.toString(),
            ParamUniqueStoryId to uniqueStoryId,
            ParamListName to listName,
            ParamSourceScreen to sourceScreen
        )

        analytics.logEvent(
            event = ClickIssueProfileCard,
            params = params
        )
    }

    fun trackScreen(issueId: Int, publicationId: Int) {

        val params = mapOf(
            ParamIssueId to issueId.toString(),
            ParamPublicationId to publicationId.toString()
        )

        // The screen id is the fixed "Shop" value, and the screen name is the stories list.
        analytics.logScreen(
            screenId = ScreenShop,
            screenName = ScreenIssueStoriesList,
            parameters = params
        )
    }

    companion object {
        const val ClickIssueProfileCard = "ClickIssueProfileCard"

        const val ScreenShop = "Shop"
        const val ScreenIssueStoriesList = "ScreenIssueStoriesList"

        /**
         * Both methods use these same keys, so renaming a value changes the key in both the click
         * event and the screen event.
         */
        const val ParamPublicationId = "PublicationId"
        const val ParamIssueId = "IssueId"
        const val ParamArticleId = "ArticleId"
        const val ParamUniqueStoryId = "UniqueStoryId"
        const val ParamListName = "ListName"
        const val ParamSourceScreen = "SourceScreen"
    }
}
