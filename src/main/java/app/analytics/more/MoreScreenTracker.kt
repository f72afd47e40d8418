/*
 * Sends analytics for the More screen to AnalyticsRepository. One method records a click on a
 * category inside an issue profile as an event with publication, issue and category ids, and the
 * other records a screen view under the Shop group with issue and publication ids. The class holds
 * no state besides the repository, so the calls can come in any order.
 */
package app.analytics.more

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

class MoreScreenTracker @Inject constructor(
    private val analytics: AnalyticsRepository,
) {

    companion object {
        // Screens
        const val ScreenGroupShop = "Shop"
        const val ScreenMoreMain = "ScreenMoreMain"

        // Event
        const val ClickCategoryIssueProfile = "ClickCategoryIssueProfile"

        // Params
        const val ParamPublicationId = "PublicationId"
        const val ParamIssueId = "IssueId"
        /**
         * This key has no Param prefix, but callers only reach it through the event method below,
         * where it is sent as a parameter key like the others.
         */
        const val CategoryId = "CategoryId"
    }

    fun trackEventClickCategoryIssueProfile(publicationId: String, issueId: String, categoryId: String) {
        analytics.trackEvent(
            ClickCategoryIssueProfile,
            mapOf(
                ParamIssueId to issueId,
                ParamPublicationId to publicationId,
                CategoryId to categoryId
            )
        )
    }

    fun trackScreen(publicationId: String, issueId: String) {
        analytics.trackScreen(
            ScreenGroupShop,
            ScreenMoreMain,
            mapOf(
                ParamIssueId to issueId,
                ParamPublicationId to publicationId
            )
        )
    }
}
