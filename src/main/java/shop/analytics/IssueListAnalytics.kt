/*
 * Builds string-keyed parameter maps for shop, category, campaign and issue-list events and passes
 * each to the injected AnalyticsRepository through trackClick, trackAction or trackScreen. The
 * companion constants supply the event names, screen names and parameter keys that every method
 * draws on. Each method stands alone and keeps no state between calls. Integers are turned into
 * strings with templates, null strings become empty strings, and integer listType codes choose
 * which screen or list name is reported.
 */
package shop.analytics

import app.analytics3.AnalyticsRepository
import app.model.Issue2
import javax.inject.Inject

class IssueListAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository
) {
    /**
     * Some constants share a value, so they end up under the same key or name: ParamCardPosition
     * and ParamClickedCardPosition are both "ClickedCardPosition", and ScreenShop and ParamShop
     * are both "Shop". Changing one of them changes only the uses that refer to it.
     */
    companion object {
        // list names
        const val SpecialIssuesList = "SpecialIssuesList"
        const val BackIssuesList = "BackIssuesList"

        // header
        const val ParamTitleAZ = "Title A-Z"
        const val ParamMostPopular = "Most Popular"

        // filter
        const val ParamClear = "Clear"

        // category
        const val ParamCategoryId = "CategoryId"
        const val ParamSortBy = "SortBy"

        // campaign
        const val ParamCampaignId = "CampaignId"

        // shop
        const val ParamShop = "Shop"
        const val ParamPublicationId = "PublicationId"
        const val ParamIssueId = "IssueId"
        const val ParamPublicationName = "PublicationName"

        // general
        const val ParamClickedCardPosition = "ClickedCardPosition"
        const val ParamCardType = "CardType"
        const val ParamListId = "ListId"
        const val ParamListType = "ListType"
        const val ParamFilterBy = "FilterBy"
        const val ParamListName = "ListName"
        const val ParamSourceScreen = "SourceScreen"

        // events
        const val ClickCategoryIssueCard = "ClickCategoryIssueCard"
        const val ActionCategorySortBy = "ActionCategorySortBy"

        // single issue
        const val SourceScreenTOC = "IssueTOC"
        const val SourceScreenTOCMyLibrary = "IssueTOC-MyLibrary"
        const val ParamArticleId = "ArticleId"

        // screens
        const val ScreenPublicationList = "ScreenPublicationList"
        const val ScreenIssueList = "ScreenIssueList"
        const val ScreenCategoryList = "ScreenCategoryList"
        const val ScreenBackIssuesList = "ScreenBackIssuesList"
        const val ScreenSpecialIssuesList = "ScreenSpecialIssuesList"
        const val ScreenShop = "Shop"

        // filter
        const val ActionFilter = "ActionFilter"
        const val ClickFilter = "ClickFilter"

        // shop issue
        const val ClickStorefrontCard = "ClickStorefrontCard"
        const val ClickIssueProfileCard = "ClickIssueProfileCard"

        // shop campaign
        const val ClickCampaignPageCard = "ClickCampaignPageCard"
        const val ActionShowCampaignPage = "EventShowCampaignPage"
        const val ParamCardPosition = "ClickedCardPosition"
    }

    /**
     * Opening the filter is sent as a click. Applying or resetting it is sent as an action under
     * the shared ActionFilter name.
     */
    fun trackFilterClickedEvent(listType: String) {
        val param = mutableMapOf(
            ParamListType to listType
        )

        analytics.trackClick(ClickFilter, param)
    }

    fun trackFilterAppliedEvent(listType: String, filterBy: String) {
        val param = mutableMapOf(
            ParamFilterBy to filterBy,
            ParamListType to listType
        )

        analytics.trackAction(ActionFilter, param)
    }

    /**
     * Reset reuses the apply event with the fixed FilterBy value "Clear", so the two can only be
     * told apart by that value.
     */
    fun trackFilterResetEvent(listType: String) {
        val param = mutableMapOf(
            ParamFilterBy to ParamClear,
            ParamListType to listType
        )

        analytics.trackAction(ActionFilter, param)
    }

    fun trackClickCategoryIssueCard(
        issueId: Int,
        categoryId: Int,
        clickedCardPosition: Int
    ) {
        // Ids and the position arrive as Ints and are sent as their decimal text, for example
        // categoryId 12 becomes "12".
        val param = mapOf(
            ParamCategoryId to "$categoryId",
            ParamIssueId to "$issueId",
            ParamClickedCardPosition to "$clickedCardPosition"
        )

        analytics.trackClick(ClickCategoryIssueCard, param)
    }

    fun trackActionSortBy(categoryId: Int, sorting: String) {
        val param = mapOf(
            ParamCategoryId to "$categoryId",
            ParamSortBy to sorting
        )

        analytics.trackAction(ActionCategorySortBy, param)
    }

    fun trackScreenIssue(listId: String, listType: Int?) {
        val param = mutableMapOf(
            ParamListId to listId
        )

        // Only codes 0 and 3 are reported; null or any other code sends nothing. For example, 0
        // sends ScreenIssueList under the Shop screen class with ListId as its only parameter.
        when (listType) {
            0 -> {
                analytics.trackScreen(ScreenShop, ScreenIssueList, param)
            }
            3 -> {
                analytics.trackScreen(ScreenShop, ScreenPublicationList, param)
            }
        }
    }

    fun trackScreenCategory(
        categoryId: Int
    ) {
        val param = mapOf(
            ParamCategoryId to "$categoryId",
        )

        analytics.trackScreen(ScreenShop, ScreenCategoryList, param)
    }

    fun trackScreenPublication(listType: Int?, screenPublicationId: Int) {
        val param = mapOf(
            ParamPublicationId to "$screenPublicationId"
        )
        // These codes differ from trackScreenIssue: here 0 means back issues and 1 means special
        // issues, and null or any other code sends no event.
        when (listType) {

            0 -> {
                analytics.trackScreen(ScreenShop, ScreenBackIssuesList, param)
            }
            1 -> {

                analytics.trackScreen(ScreenShop, ScreenSpecialIssuesList, param)
            }
        }
    }

    fun trackClickPublication(
        issue: Issue2,
        cardPosition: Int,
        listType: Int
    ) {
        // The first element becomes SourceScreen and the second becomes ListName. For example,
        // listType 1 gives SourceScreen "SpecialIssuesList" and ListName
        // "ScreenSpecialIssuesList". Codes other than 0 and 1 send both as empty strings.
        val (sourceScreen, listName) = when (listType) {
            0 -> Pair(BackIssuesList, ScreenBackIssuesList)
            1 -> Pair(SpecialIssuesList, ScreenSpecialIssuesList)
            else -> Pair("", "")
        }

        val param = mapOf(
            ParamPublicationId to "${issue.publicationId}",
            ParamIssueId to "${issue.issueId}",
            ParamClickedCardPosition to "$cardPosition",
            ParamListName to listName,
            ParamSourceScreen to sourceScreen
        )

        analytics.trackClick(ClickIssueProfileCard, param)
    }

    /**
     * This sends the same ClickIssueProfileCard event as trackClickPublication, with the fixed
     * list name "recommendation" and an empty source screen.
     */
    fun trackClickRecommendations(issue: Issue2, position: Int) {
        val param = mapOf(
            ParamPublicationId to "${issue.publicationId}",
            ParamIssueId to "${issue.issueId}",
            ParamClickedCardPosition to "$position",
            ParamListName to "recommendation",
            ParamSourceScreen to ""
        )

        analytics.trackClick(ClickIssueProfileCard, param)
    }

    /**
     * A campaign page view is reported as an action, not through trackScreen. Null list names or
     * campaign ids are sent as empty strings.
     */
    fun trackScreenCampaign(
        listName: String?,
        campaignId: String?
    ) {
        val param = mapOf(
            ParamListName to (listName ?: ""),
            ParamCampaignId to (campaignId ?: "")
        )

        analytics.trackAction(ActionShowCampaignPage, param)
    }

    fun trackClickCampaign(
        listName: String?,
        locked: String?,
        campaignId: String?,
        issueView: Issue2,
        issueListIdentifier: String,
        position: Int,
    ) {
        // The locked argument is reported under the CardType key. Null listName, locked,
        // campaignId or publicationName values become empty strings.
        val param = mapOf(
            ParamListName to (listName ?: ""),
            ParamCardType to (locked ?: ""),
            ParamCampaignId to (campaignId ?: ""),
            ParamClickedCardPosition to "$position",
            ParamListId to issueListIdentifier,
            ParamIssueId to "${issueView.issueId}",
            ParamPublicationId to "${issueView.publicationId}",
            ParamPublicationName to (issueView.publicationName ?: ""),
        )

        analytics.trackClick(ClickCampaignPageCard, param)
    }

    fun trackClickIssue(
        listName: String?,
        publicationId: String,
        issueId: String,
        position: String,
        issueType: String?,
        sourceScreen: String?,
        listType: Int?
    ) {
        // Code 0 picks ScreenIssueList. Any other value, including null, picks
        // ScreenPublicationList. The result is sent under SourceScreen, while the listName
        // argument goes under ListId and the sourceScreen argument goes under ListName.
        val listId = when (listType) {
            0 -> ScreenIssueList
            else -> ScreenPublicationList
        }
        // As in the other methods, a null ListName or CardType is sent as an empty string.
        val param = mapOf(
            ParamPublicationId to publicationId,
            ParamListId to (listName ?: ""),
            ParamIssueId to issueId,
            ParamClickedCardPosition to position,
            ParamListName to (sourceScreen ?: ""),
            ParamCardType to (issueType ?: ""),
            ParamSourceScreen to listId
        )
        // Although the event name is the ClickStorefrontCard constant, it is sent through
        // trackAction rather than trackClick.
        analytics.trackAction(ClickStorefrontCard, param)
    }
}
