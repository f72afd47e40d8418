/*
 * Turns storefront interactions into analytics events and screen views, and forwards them to
 * AnalyticsRepository. Each public method builds a string-keyed parameter map from its arguments
 * and passes it on. The issue, recommendation and story card clicks all go through
 * trackClickStorefrontCard, so those events share one parameter layout. Banner clicks map the
 * concrete banner subtype and its tracking condition to fixed strings. The class keeps no state
 * besides the repository, so calls can come in any order.
 */
package app.analytics.storefront

import app.analytics3.AnalyticsRepository
import app.model.Article
import app.home.model.Banner
import app.home.model.BlankBanner
import app.home.model.CampaignBanner
import app.home.model.DestinationBanner
import app.home.model.PlaceholderBanner
import app.home.model.PlainBanner
import app.home.model.StubBanner
import app.lists.translateToName
import com.calnovo.services.model.mapper.NewsstandsApiConverter
import javax.inject.Inject

class StorefrontTracker @Inject constructor(
    private val analytics: AnalyticsRepository,
) {

    companion object {
        // Screens
        const val ScreenShop = "Shop"
        const val ScreenProductPage = "ScreenProductPage"
        const val ScreenStorefront = "ScreenStorefront"
        const val SourceShopScreen = "ShopScreen"

        // Event
        const val ActionOpenExploreArticle = "ActionOpenExploreArticle"
        const val ClickBannerTop = "ClickBannerTop"
        const val ClickStorefrontCard = "ClickStorefrontCard"
        const val ClickCategoriesStorefront = "ClickCategoriesStorefront"
        const val ClickFavoritesList = "ClickFavoritesList"
        const val ClickListViewAll = "ClickListViewAll"
        const val EventShowRecommendation = "EventShowRecommendation"

        // Params
        const val ParamPublicationId = "PublicationId"
        const val ParamPublicationName = "PublicationName"
        const val ParamIssueId = "IssueId"
        const val ParamArticleId = "ArticleId"
        const val ParamArticleName = "ArticleName"
        const val ParamUniqueStoryId = "UniqueStoryId"
        const val ParamListId = "ListId"
        const val ParamListName = "ListName"
        const val ParamListType = "ListType"
        const val ParamListRecommendedIssues = "RecommendedIssues"
        const val ParamExploreFree = "ExploreFree"
        const val ParamSourceScreen = "SourceScreen"
        const val ParamCardType = "CardType"
        const val ParamCardPosition = "CardPosition"
        const val ParamCategoryId = "CategoryId"

        // Banner params and values
        const val ParamBannerId = "BannerId"
        const val ParamBannerType = "BannerType"
        const val ParamBannerCategory = "Category"
        const val ParamBannerCompactList = "CompactList"
        const val ParamBannerCampaignId = "CampaignId"
        const val ParamBannerExternalUrl = "ExternalUrl"
        const val ParamBannerProduct = "Product"
        const val ParamBannerDeepLink = "DeepLink"
        const val ParamBannerDestScreen = "DestScreen"
        const val ParamBannerCondition = "Condition"
        /**
         * These condition constants, which contain spaces, are sent as values of the Condition key
         * and never as keys.
         */
        const val ParamBannerConditionSignedOut = "Signed Out"
        const val ParamBannerConditionSignedIn = "Signed In"
        const val ParamBannerConditionSubscribers = "Subscribers"
        const val ParamBannerConditionNonSubscribers = "Non Subscribers"
        const val ParamBannerConditionNoCondition = "No condition"
    }

    fun trackActionOpenExploreArticle(story: Article) {
        val params = mutableMapOf<String, String>().apply {
            put(ParamPublicationId, story.publicationId.toString())
            put(ParamIssueId, story.issueId.toString())
            put(ParamArticleId, story.id.toString())
            put(ParamArticleName, story.title)
            put(ParamPublicationName, story.publicationName.orEmpty())
            // ExploreFree is used here as the list id value, not as a key, so every explore
            // article reports the same fixed list.
            put(ParamListId, ParamExploreFree)
            put(ParamUniqueStoryId, story.uniqueStoryId)
        }

        analytics.trackEventDetails(ActionOpenExploreArticle, params)
    }

    fun trackBannerClick(bannerItem: Banner) {
        val params = mutableMapOf<String, String>().apply {
            put(ParamBannerId, bannerItem.id.toString())

            // A banner that matches none of the branches below gets no type or destination entry,
            // only its id and its condition.
            when (bannerItem) {
                is PlaceholderBanner -> {
                    put(ParamBannerType, ParamBannerCategory)
                    put(ParamBannerDestScreen, bannerItem.targetResource.orEmpty())
                }
                is PlainBanner -> {
                    put(ParamBannerType, ParamBannerCompactList)
                    put(ParamBannerDestScreen, bannerItem.targetResource.orEmpty())
                }
                is CampaignBanner -> {
                    // Campaign banners report the same CompactList type as plain banners; only the
                    // extra CampaignId entry tells them apart, and it is empty when campaignCode
                    // is null.
                    put(ParamBannerType, ParamBannerCompactList)
                    put(ParamBannerDestScreen, bannerItem.targetResource.orEmpty())
                    put(ParamBannerCampaignId, bannerItem.campaignCode.orEmpty())
                }
                is StubBanner -> {
                    put(ParamBannerType, ParamBannerExternalUrl)
                    put(ParamBannerDestScreen, bannerItem.targetResource.orEmpty())
                }
                is BlankBanner -> {
                    put(ParamBannerType, ParamBannerProduct)
                    // Blank banners carry no target, so their destination is always the product
                    // page constant.
                    put(ParamBannerDestScreen, ScreenProductPage)
                }
                is DestinationBanner -> {
                    put(ParamBannerType, ParamBannerDeepLink)
                    put(ParamBannerDestScreen, bannerItem.getDestScreen())
                }
            }

            // Any condition value not listed here, including one the converter adds later, is
            // reported as No condition.
            put(
                ParamBannerCondition,
                when (bannerItem.trackCondition) {
                    NewsstandsApiConverter.ConditionType.SignedOut -> {
                        ParamBannerConditionSignedOut
                    }
                    NewsstandsApiConverter.ConditionType.SignedIn -> {
                        ParamBannerConditionSignedIn
                    }
                    NewsstandsApiConverter.ConditionType.Subscribed -> {
                        ParamBannerConditionSubscribers
                    }
                    NewsstandsApiConverter.ConditionType.NotSubscribed -> {
                        ParamBannerConditionNonSubscribers
                    }
                    else -> {
                        ParamBannerConditionNoCondition
                    }
                }
            )
        }

        analytics.trackEventDetails(ClickBannerTop, params)
    }

    fun trackClickIssueItem(listId: String, publicationId: Int, issueId: Int, cardPosition: Int, listType: String, listTitle: String) {
        // Issue clicks leave articleId at its empty default and send no UniqueStoryId entry.
        trackClickStorefrontCard(listId, publicationId, issueId, cardPosition = cardPosition, listType = listType, listTitle = listTitle)
    }

    fun trackClickRecommendationItem(listId: String, publicationId: Int, issueId: Int, cardPosition: Int, listType: String, listTitle: String) {
        // The override replaces whatever list name was derived, so every recommendation click
        // reports RecommendedIssues as its list name.
        trackClickStorefrontCard(listId, publicationId, issueId, cardPosition = cardPosition, listType = listType, listTitle = listTitle, listNameOverride = ParamListRecommendedIssues)
    }

    /**
     * Shared builder for every card click. It always writes the same eight keys, then lets the
     * optional arguments replace or add entries.
     */
    internal fun trackClickStorefrontCard(
        listId: String,
        publicationId: Int,
        issueId: Int,
        articleId: String = "",
        cardPosition: Int,
        listType: String,
        listTitle: String,
        listNameOverride: String? = null,
        uniqueStoryId: String? = null,
    ) {
        // If translateToName returns null, the list's own title is used instead. For example, an
        // untranslated listId with listTitle "Top picks" gives ListName "Top picks".
        val listName = listId.translateToName() ?: listTitle

        val params = mutableMapOf<String, String>().apply {
            put(ParamPublicationId, publicationId.toString())
            put(ParamListId, listId)
            put(ParamIssueId, issueId.toString())
            // This stays an empty string for issue and recommendation clicks, so the ArticleId key
            // is present on every card event.
            put(ParamArticleId, articleId)
            put(ParamCardPosition, cardPosition.toString())
            put(ParamListName, listName)
            put(ParamCardType, listType)
            put(ParamSourceScreen, ScreenStorefront)

            if (listNameOverride != null) {
                put(ParamListName, listNameOverride)
            }

            // Only story clicks pass uniqueStoryId, so only they send this key.
            if (uniqueStoryId != null) {
                put(ParamUniqueStoryId, uniqueStoryId)
            }
        }

        analytics.trackEventDetails(ClickStorefrontCard, params)
    }

    fun trackClickStoryItem(listId: String, publicationId: Int, issueId: Int, articleId: String, cardPosition: Int, listType: String, listTitle: String, uniqueStoryId: String) {
        // The positional arguments follow the parameter order from listId to listTitle, and
        // listNameOverride stays null, so the derived list name is kept.
        trackClickStorefrontCard(listId, publicationId, issueId, articleId, cardPosition, listType, listTitle, uniqueStoryId = uniqueStoryId)
    }

    fun trackEventShowRecommendation() {
        // No parameters are built here; the repository's WithDefaults variant is called with only
        // the event name.
        analytics.trackEventWithDefaults(EventShowRecommendation)
    }

    fun trackOnCategoryClicked(categoryId: Int, cardPosition: Int) {
        // Both ints are converted to strings because the repository takes a String-to-String map.
        val params = mapOf(ParamCategoryId to categoryId.toString(), ParamCardPosition to cardPosition.toString())

        analytics.trackEvent(ClickCategoriesStorefront, params)
    }

    fun trackOnFavoritesClicked() {
        // Sends a single entry whose key and value are both the ScreenStorefront string.
        val params = mapOf(ScreenStorefront to ScreenStorefront)

        analytics.trackEvent(ClickFavoritesList, params)
    }

    fun trackScreen() {
        // Records the storefront view under the Shop group with no custom parameters.
        analytics.trackScreenWithDefaults(ScreenShop, ScreenStorefront)
    }

    fun trackViewAllClick(listCode: String, listType: String) {
        val params = mapOf(
            ParamListId to listCode,
            ParamListType to listType,
            ParamListName to (listCode.translateToName() ?: "storefront_list_08")
        )

        analytics.trackEvent(ClickListViewAll, params)
    }
}
